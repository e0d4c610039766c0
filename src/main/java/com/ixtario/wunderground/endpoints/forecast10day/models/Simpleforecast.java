/*
 * Holds the list of forecast days from the ten-day reply.
 */
package com.ixtario.wunderground.endpoints.forecast10day.models;

import java.util.List;

public class Simpleforecast {
    public List<Forecastday> forecastday;
}
