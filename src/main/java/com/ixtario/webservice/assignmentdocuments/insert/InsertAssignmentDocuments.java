/*
 * Retrofit declaration that creates a dynamic document from multipart answers, paired with a reply
 * that lists the inserted fields.
 */
package com.ixtario.webservice.assignmentdocuments.insert;

import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

public class InsertAssignmentDocuments {
    public interface Service {
        /**
         * Same path and parameters as AssignmentDocuments.Service.post, but the reply parses into
         * Response rather than Status.
         */
        @Multipart
        @POST("index.php/websvc/dynamic-documents")
        Call<Response> insert(
                @Query("session_id") String sessionId,
                @Query("doc_type_id") long docTypeId,
                @PartMap Map<String, RequestBody> parts
        );
    }

    public class Response {
        public boolean status;
        public String message;
        public InsertedDocumentData result;
        /**
         * statuscode is a String here, while ChangePasswordResponse holds it as an int.
         */
        public String statuscode;
    }
}
