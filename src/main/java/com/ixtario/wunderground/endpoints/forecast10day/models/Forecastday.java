/*
 * One forecast day, with its date, high and low temperatures, conditions text and icon URL.
 */
package com.ixtario.wunderground.endpoints.forecast10day.models;

public class Forecastday {
    public Date date;
    public Temperature high;
    public Temperature low;
    public String conditions;
    public String icon_url;
}
