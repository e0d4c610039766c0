/*
 * Paged travel tips request sent as an HTTP POST whose sid, page and batch values travel in the
 * query string rather than in a body.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetTravelTipsResponse;

import retrofit.Call;
import retrofit.http.POST;
import retrofit.http.Query;

public interface GetTravelTipsService {

    @POST("index.php/websvc/traveltips/default")
    Call<GetTravelTipsResponse> get(@Query("sid") String session_id,
                                    @Query("page") int page,
                                    @Query("batch") int batch);
}
