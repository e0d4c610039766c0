/*
 * Wraps the list of port search results found under result.
 */
package com.ixtario.webservice.travel.portguide.continentdetails;

import java.util.List;

public class SearchPortResponse {
    public List<SearchPortResult> result;
}
