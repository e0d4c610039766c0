/*
 * Converts Celsius to Fahrenheit; 25 gives 9*25/5+32 = 77.
 */
package com.ixtario.myrclportal.utils;

public class TemperatureUtils {

    public static double getFahrenheit(double celsius) {
        return ((9 * celsius) / 5) + 32;
    }
}
