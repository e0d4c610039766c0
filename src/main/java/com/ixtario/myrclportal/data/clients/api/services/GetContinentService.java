/*
 * Paged GET to the port guide continent search; the session id, page and batch numbers all go in
 * the query string as sid, page and batch.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetContinentResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetContinentService {
    @GET("index.php/websvc/portguide/search-continent")
    Call<GetContinentResponse> get(@Query("sid") String session_id,
                                   @Query("page") int page,
                                   @Query("batch") int batch);
}
