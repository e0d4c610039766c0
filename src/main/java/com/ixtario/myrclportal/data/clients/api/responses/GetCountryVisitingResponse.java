/*
 * Wraps a status code and message around a list of countries, each with a string id, a name and a
 * country code.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import java.util.List;

public class GetCountryVisitingResponse {
    public int statuscode;
    public String message;
    public List<CountryVisitingResponse> result;

    public class CountryVisitingResponse {
        public String id;
        public String name;
        public String country_code;
    }
}
