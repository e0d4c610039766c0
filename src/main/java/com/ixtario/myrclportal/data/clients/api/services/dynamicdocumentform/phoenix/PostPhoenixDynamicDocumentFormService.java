/*
 * Retrofit service that posts a form for a document type as multipart, each map entry becoming one
 * named part, with the reply parsed into a typed response.
 */
package com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.phoenix;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.phoenix.PostPhoenixDynamicDocumentFormResponse;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

public interface PostPhoenixDynamicDocumentFormService {

    /**
     * The type id is sent as an int under documentTypeID, and the session under sid.
     */
    @Multipart
    @POST("index.php/websvc/forms/documents/document-type")
    Call<PostPhoenixDynamicDocumentFormResponse> post(@Query("sid") String sessionId,
                                                      @Query("documentTypeID") int docTypeId,
                                                      @PartMap Map<String, RequestBody> requestBodyMap);
}
