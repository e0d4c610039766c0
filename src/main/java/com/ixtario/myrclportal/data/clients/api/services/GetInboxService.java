/*
 * Paged GET of inbox items, sending the session id as sid with the page and batch numbers as query
 * parameters.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetInboxResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetInboxService {
    @GET("index.php/websvc/inbox/retrieve")
    Call<GetInboxResponse> get(@Query("sid") String session_id,
                               @Query("page") int page,
                               @Query("batch") int batch);
}
