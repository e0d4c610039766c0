/*
 * Fetches a 10-day forecast through the Wunderground Retrofit service and caches each full
 * response in preferences, under a key made from the class name and coordinates. On failure, it
 * loads the cached response for the same coordinates and, if present, reports it. The listener
 * always receives only the forecast part of a response, whether fresh or cached.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.wunderground.Wunderground;
import com.ixtario.wunderground.endpoints.forecast10day.Forecast10dayResponse;
import com.ixtario.wunderground.endpoints.forecast10day.Forecast10dayService;

import retrofit.Call;

public class WundergroundInteractorImpl implements WundergroundInteractor {

    private Context mContext;

    public WundergroundInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void load(String key, final double lat, final double lng, final OnForecast10dayListener onForecast10dayListener) {

        Forecast10dayService forecast10dayService = Wunderground.create(Forecast10dayService.class);
        Call<Forecast10dayResponse> forecast10dayResponseCall = forecast10dayService.get(key, lat, lng);


        forecast10dayResponseCall.enqueue(new RetrofitCallback<Forecast10dayResponse>(onForecast10dayListener) {
            @Override
            public void onResponse(Forecast10dayResponse response) {

                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                // The key looks like "Forecast10dayResponse_25.5_-80.25" for lat 25.5 and lng
                // -80.25. The whole response is stored, not just its forecast.
                preferenceLoader.putObject(Forecast10dayResponse.class.getSimpleName() + "_" + lat + "_" + lng, response);

                // Only the forecast field reaches the listener; the rest of the response stays in
                // the cache.
                onForecast10dayListener.onForecast10dayLoad(response.forecast);
            }

            @Override
            public void onError() {

                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                // This key must match the one written on success, or the fallback never finds
                // anything.
                Forecast10dayResponse savedForecast10days = preferenceLoader.getObject(Forecast10dayResponse.class.getSimpleName() + "_" + lat + "_" + lng, Forecast10dayResponse.class);
                // When nothing is cached, this override calls nothing on the listener.
                if (savedForecast10days != null) {
                    onForecast10dayListener.onForecast10dayLoad(savedForecast10days.forecast);
                }
            }
        });
    }
}
