/*
 * Declares a Retrofit GET to the itinerary email path, sending the sid, seafarer id and seafarer
 * email as query parameters along with a correlation header.
 */
package com.ixtario.webservice.shareitinerary;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface ShareItineraryService {
    @GET("index.php/websvc/travelitinerary/emailitinerary")
    Call<ShareItineraryResponse> share(@Header("X-CORRELATION-ID") String corelationId,
                                       @Query("sid") String sid,
                                       @Query("seafarer_id") String seafarerId,
                                       @Query("seafarer_email") String seafarerEmail);
}
