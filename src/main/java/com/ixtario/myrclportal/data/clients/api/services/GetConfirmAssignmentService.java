/*
 * Retrofit interface for a GET to the crew-assignment confirm path, sending only the session id as
 * sid.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetConfirmAssignmentResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetConfirmAssignmentService {
    @GET("index.php/websvc/crew-assignment/confirm")
    Call<GetConfirmAssignmentResponse> get(@Query("sid") String session_id);
}
