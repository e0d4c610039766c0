/*
 * Retrofit declaration that updates an existing dynamic document from multipart answers, paired
 * with a reply that lists the updated fields.
 */
package com.ixtario.webservice.assignmentdocuments.update;

import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

public class UpdateAssignmentDocuments {
    public interface Service {
        /**
         * Same path and parameters as AssignmentDocuments.Service.put, including the
         * __method__=put query, but the reply parses into this Response.
         */
        @Multipart
        @POST("index.php/websvc/dynamic-documents?__method__=put")
        Call<Response> update(
                @Query("session_id") String sessionId,
                @Query("doc_id") long docId,
                @Query("doc_type_id") long docTypeId,
                @PartMap Map<String, RequestBody> parts
        );
    }

    public class Response {
        public boolean status;
        public String message;
        public UpdatedDocumentData result;
        public String statuscode;
    }
}
