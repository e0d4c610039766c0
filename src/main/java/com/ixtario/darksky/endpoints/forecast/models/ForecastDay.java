/*
 * Adds high and low temperatures to the inherited forecast fields.
 */
package com.ixtario.darksky.endpoints.forecast.models;

public class ForecastDay extends Forecast {

    public double temperatureHigh;
    public double temperatureLow;

}
