/*
 * Retrofit interface for a GET to the crew-assignment decline path, sending only the session id as
 * sid.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetDeclineAssignmentResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetDeclineAssignmentService {
    @GET("index.php/websvc/crew-assignment/decline")
    Call<GetDeclineAssignmentResponse> get(@Query("sid") String session_id);
}
