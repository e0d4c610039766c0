/*
 * Holds one port entry: a numeric id, code, name, country and continent.
 */
package com.ixtario.webservice.travel.portguide.continentdetails;

public class SearchPortResult {
    public int id;
    public String code;
    public String name;
    public String country;
    public String continent;
}
