/*
 * Retrofit service that updates a dynamic document by multipart POST, sending the map's entries as
 * named parts.
 */
package com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.ctrac;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.ctrac.PutCTRACDynamicDocumentFormResponse;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

public interface PutCTRACDynamicDocumentFormService {

    /**
     * The path already carries __method__=put, so Retrofit appends session_id, doc_type_id and
     * doc_id after it. The HTTP verb actually sent is still POST.
     */
    @Multipart
    @POST("index.php/websvc/dynamic-documents?__method__=put")
    Call<PutCTRACDynamicDocumentFormResponse> put(@Query("session_id") String sessionId,
                                                  @Query("doc_type_id") int docTypeId,
                                                  @Query("doc_id") int docId,
                                                  @PartMap Map<String, RequestBody> requestBodyMap);
}
