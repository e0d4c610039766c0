/*
 * Asynchronous 10-day forecast lookup by API key and coordinates, reporting a Forecast or an error
 * to one listener.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.wunderground.endpoints.forecast10day.models.Forecast;

public interface WundergroundInteractor {
    void load(String key, double lat, double lng, OnForecast10dayListener onForecast10dayListener);

    interface OnForecast10dayListener extends ErrorListener {
        void onForecast10dayLoad(Forecast forecast);
    }
}
