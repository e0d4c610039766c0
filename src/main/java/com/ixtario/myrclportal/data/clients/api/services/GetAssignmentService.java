/*
 * Retrofit interface for a GET of the crew assignment, with the session id sent as the sid query
 * parameter.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetAssignmentResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetAssignmentService {
    @GET("index.php/websvc/crew-assignment/get-assignment")
    Call<GetAssignmentResponse> get(@Query("sid") String session_id);
}
