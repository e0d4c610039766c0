/*
 * Retrofit service for reading a dynamic document form from the dynamic-documents endpoint. Both
 * overloads return an unexecuted Call that the caller must run.
 */
package com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.ctrac;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetCTRACDynamicDocumentFormService {

    @GET("index.php/websvc/dynamic-documents")
    Call<GetDynamicDocumentFormResponse> get(@Query("session_id") String sessionId,
                                             @Query("doc_type_id") String docTypeId,
                                             @Query("assignment_check") String assignmentCheck);

    /**
     * Same path and parameters as the other overload, plus doc_id, so the request names a specific
     * document alongside its type.
     */
    @GET("index.php/websvc/dynamic-documents")
    Call<GetDynamicDocumentFormResponse> get(@Query("session_id") String sessionId,
                                             @Query("doc_id") String docId,
                                             @Query("doc_type_id") String docTypeId,
                                             @Query("assignment_check") String assignmentCheck);
}
