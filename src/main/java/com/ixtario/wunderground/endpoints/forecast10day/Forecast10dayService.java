/*
 * Declares a Retrofit GET for a ten-day forecast, where the key, latitude and longitude fill the
 * path, so 12.5 and -3.0 end in "/q/12.5,-3.0.json".
 */
package com.ixtario.wunderground.endpoints.forecast10day;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Path;

public interface Forecast10dayService {
    @GET("/api/{key}/geolookup/forecast10day/lang:EN/q/{lat},{lon}.json")
    Call<Forecast10dayResponse> get(
            @Path("key") String key,
            @Path("lat") double latitude,
            @Path("lon") double longitude
    );
}
