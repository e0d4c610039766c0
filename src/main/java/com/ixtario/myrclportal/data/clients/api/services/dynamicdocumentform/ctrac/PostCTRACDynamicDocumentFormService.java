/*
 * Retrofit service that sends a dynamic document form as a multipart POST. Session and type go in
 * the query string, each map entry becomes one named part, and the reply stays a raw ResponseBody.
 */
package com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.ctrac;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

public interface PostCTRACDynamicDocumentFormService {

    @Multipart
    @POST("index.php/websvc/dynamic-documents")
    Call<ResponseBody> post(@Query("session_id") String sessionId,
                            @Query("doc_type_id") long docTypeId,
                            @PartMap Map<String, RequestBody> requestBodyMap);
}
