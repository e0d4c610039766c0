/*
 * Top level of the ten-day forecast JSON, wrapping the nested forecast object.
 */
package com.ixtario.wunderground.endpoints.forecast10day;

import com.ixtario.wunderground.endpoints.forecast10day.models.Forecast;

public class Forecast10dayResponse {
    public Forecast forecast;
}
