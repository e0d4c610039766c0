/*
 * Declares the form-encoded POST that deletes a document: the session id goes in the query string,
 * while the document id, document type id and caller-supplied _method value go in the form body.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.DeletePhoenixDocumentResponse;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Query;

public interface DeletePhoenixDocumentService {
    @FormUrlEncoded
    @POST("index.php/websvc/forms/delete/document")
    Call<DeletePhoenixDocumentResponse> delete(@Query("sid") String session_id,
                                               @Field("documentID") String mediaId,
                                                         @Field("documentTypeID") String documentTypeId,
                                                         @Field("_method") String method);
}
