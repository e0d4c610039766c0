/*
 * Asynchronous forecast lookup by API key and coordinates, reporting a ForecastResponse or an
 * error to one listener.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather;

import com.ixtario.darksky.endpoints.forecast.ForecastResponse;
import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface DarkskyInteractor {
    void load(String key, double lat, double lng, OnForecastListener onForecastListener);

    interface OnForecastListener extends ErrorListener {
        void onForecastLoad(ForecastResponse forecastResponse);
    }
}
