/*
 * Declares a Retrofit GET for a seafarer's itinerary, sending the sid and seafarer id as query
 * parameters with a correlation header.
 */
package com.ixtario.webservice.travel.myitinerary;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface MyItineraryService {
    @GET("index.php/websvc/travelitinerary/default")
    Call<MyItineraryResponse> list(@Header("X-CORRELATION-ID") String corelationId,
                                   @Query("sid") String sid,
                                   @Query("seafarer_id") String seafarerId);
}
