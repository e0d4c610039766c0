/*
 * Forecast wrapper whose only field holds the simple forecast section.
 */
package com.ixtario.wunderground.endpoints.forecast10day.models;

public class Forecast {
    public Simpleforecast simpleforecast;
}
