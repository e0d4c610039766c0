/*
 * Fetches a forecast through the Darksky Retrofit service and caches each successful response in
 * preferences, keyed by coordinates. When the request fails, it replays the last cached response
 * for the same coordinates, if one exists. Results come back only through the listener passed to
 * load.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather;

import android.content.Context;

import com.ixtario.darksky.Darksky;
import com.ixtario.darksky.endpoints.forecast.ForecastResponse;
import com.ixtario.darksky.endpoints.forecast.ForecastService;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;

import retrofit.Call;

public class DarkskyInteractorImpl implements DarkskyInteractor {

    private Context mContext;

    public DarkskyInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void load(String key, final double lat, final double lng, final OnForecastListener onForecastListener) {

        // A new service and call are built on every load; nothing is reused between calls.
        ForecastService forecastService = Darksky.create(ForecastService.class);
        Call<ForecastResponse> forecastResponseCall = forecastService.get(key, lat, lng);
        forecastResponseCall.enqueue(new RetrofitCallback<ForecastResponse>(onForecastListener) {
            @Override
            public void onResponse(ForecastResponse response) {

                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                // The key joins the class name and both doubles, e.g. lat 25.5 and lng -80.25 give
                // "ForecastResponse_25.5_-80.25". Reads must build the identical string.
                preferenceLoader.putObject(ForecastResponse.class.getSimpleName() + "_" + lat + "_" + lng, response);

                onForecastListener.onForecastLoad(response);
            }

            @Override
            public void onError() {

                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                // The fallback key is built the same way as the one used on success.
                ForecastResponse savedForecast = preferenceLoader.getObject(ForecastResponse.class.getSimpleName() + "_" + lat + "_" + lng, ForecastResponse.class);
                // With no cached entry, this override calls nothing on the listener.
                if (savedForecast != null) {
                    onForecastListener.onForecastLoad(savedForecast);
                }
            }
        });

    }
}
