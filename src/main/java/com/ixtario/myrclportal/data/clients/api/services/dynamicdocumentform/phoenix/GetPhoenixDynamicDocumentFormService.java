/*
 * Retrofit service for reading a form, either by type alone from the document-type path or with a
 * document id from the document path.
 */
package com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.phoenix;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetPhoenixDynamicDocumentFormService {

    @GET("index.php/websvc/forms/documents/document-type")
    Call<GetDynamicDocumentFormResponse> get(@Query("sid") String sessionId,
                                             @Query("documentTypeID") String docTypeId);

    /**
     * This overload switches to a different path rather than only adding a parameter. The ids go
     * under sid, documentID and documentTypeID.
     */
    @GET("index.php/websvc/forms/documents/document")
    Call<GetDynamicDocumentFormResponse> get(@Query("sid") String sessionId,
                                             @Query("documentID") String docId,
                                             @Query("documentTypeID") String docTypeId);
}
