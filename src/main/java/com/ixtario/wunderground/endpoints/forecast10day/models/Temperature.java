/*
 * One temperature reading, given in both Celsius and Fahrenheit.
 */
package com.ixtario.wunderground.endpoints.forecast10day.models;

public class Temperature {
    public double celsius;

    public double fahrenheit;
}
