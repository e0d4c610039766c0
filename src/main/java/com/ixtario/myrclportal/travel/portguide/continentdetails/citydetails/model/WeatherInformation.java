/*
 * Coordinates for a city's weather lookup; unset values default to 0.0.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model;

import java.io.Serializable;

public class WeatherInformation implements Serializable {
    public double lat;
    public double lng;
}
