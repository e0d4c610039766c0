/*
 * GET of the visa type for a nationality and destination pair, sending the session id,
 * nationality_code and destination_code as query parameters.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetVisaTypeResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetVisaTypeService {
    @GET("index.php/websvc/newsfeed/getvisatype")
    Call<GetVisaTypeResponse> get(@Query("sid") String session_id,
                                  @Query("nationality_code") String nationality_code,
                                  @Query("destination_code") String destination_code);
}
