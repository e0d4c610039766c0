/*
 * Holds a parsed forecast reply: the current conditions, plus a Daily wrapper whose data list
 * carries ForecastDay entries.
 */
package com.ixtario.darksky.endpoints.forecast;

import com.ixtario.darksky.endpoints.forecast.models.Forecast;
import com.ixtario.darksky.endpoints.forecast.models.ForecastDay;

import java.util.List;

public class ForecastResponse {

    public Forecast currently;
    public Daily daily;

    public class Daily {
        public List<ForecastDay> data;
    }


}
