/*
 * A Retrofit GET that places the key and coordinates in the path and asks for current and daily
 * data in SI units, in English.
 */
package com.ixtario.darksky.endpoints.forecast;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Path;

public interface ForecastService {

    @GET("forecast/{key}/{lat},{lon}?exclude=minutely,hourly&lang=en&units=si")
    Call<ForecastResponse> get(@Path("key") String key, @Path("lat") double latitude, @Path("lon") double longitude);

}
