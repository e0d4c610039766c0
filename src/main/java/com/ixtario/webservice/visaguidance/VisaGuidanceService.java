/*
 * Declares a Retrofit GET for visa guidance between a nationality and a destination for one visa
 * type, sending the correlation header plus the sid and the three codes as query parameters.
 */
package com.ixtario.webservice.visaguidance;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface VisaGuidanceService {

    @GET("index.php/websvc/newsfeed/visaguidance")
    Call<VisaGuidanceResponse> get(
            @Header("X-CORRELATION-ID") String xCorrelationId,
            @Query("sid") String sid,
            @Query("nationality_code") String nationalityCode,
            @Query("destination_code") String destinationCode,
            @Query("visa_type") String visaType
    );
}
