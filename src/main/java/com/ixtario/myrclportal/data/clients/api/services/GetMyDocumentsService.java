/*
 * GET of the document list for one seafarer, sending the session id as sid and the seafarer id as
 * seafarer_id.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetMyDocumentsResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetMyDocumentsService {
    @GET("index.php/websvc/mydocuments/getdocumentlist")
    Call<GetMyDocumentsResponse> get(@Query("sid") String session_id,
                                     @Query("seafarer_id") String seafarer_id);
}
