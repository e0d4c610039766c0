/*
 * Holds one forecast point's time, temperature, icon key and summary as public fields.
 */
package com.ixtario.darksky.endpoints.forecast.models;

public class Forecast {

    public long time;
    public double temperature;
    public String icon;
    public String summary;


}
