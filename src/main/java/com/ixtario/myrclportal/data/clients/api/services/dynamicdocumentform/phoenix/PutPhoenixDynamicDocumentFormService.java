/*
 * Retrofit service that updates a document form by multipart POST to the same document-type path
 * the post service uses.
 */
package com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.phoenix;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.phoenix.PutPhoenixDynamicDocumentFormResponse;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

public interface PutPhoenixDynamicDocumentFormService {

    /**
     * Nothing in the path marks this as an update; only the extra documentID query parameter sets
     * it apart from the post.
     */
    @Multipart
    @POST("index.php/websvc/forms/documents/document-type")
    Call<PutPhoenixDynamicDocumentFormResponse> put(@Query("sid") String sessionId,
                                                    @Query("documentTypeID") int docTypeId,
                                                    @Query("documentID") int docId,
                                                    @PartMap Map<String, RequestBody> requestBodyMap);
}
