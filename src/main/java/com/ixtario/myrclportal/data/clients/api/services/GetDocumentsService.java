/*
 * GET of the document types; here the session id is sent under the query name session_id rather
 * than sid.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetDocumentsResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetDocumentsService {
    @GET("index.php/websvc/document-types")
    Call<GetDocumentsResponse> get(@Query("session_id") String session_id);
}
