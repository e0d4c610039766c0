/*
 * Retrofit declarations for dynamic documents, which are created, updated and read with their
 * field answers, together with the reply bodies. Creating and updating send each answer as a named
 * multipart part and get back a Status with the document ids. Reading has three overloads that
 * return a Response wrapping this package's DocumentData. Those overloads pick a document by
 * doc_id, by type alone, or by type through a separate forms path.
 */
package com.ixtario.webservice.assignmentdocuments;

import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

public final class AssignmentDocuments {
    public interface Service {
        /**
         * Each key of parts becomes a multipart part name, and the document type goes in the
         * query.
         */
        @Multipart
        @POST("index.php/websvc/dynamic-documents")
        Call<Status> post(
                @Query("session_id") String sessionId,
                @Query("doc_type_id") long docTypeId,
                @PartMap Map<String, RequestBody> parts
        );

        /**
         * The request goes out as a POST, and its fixed __method__=put query marks it as an
         * update. Retrofit adds doc_id, doc_type_id and session_id after that query, and doc_id
         * names the document to change.
         */
        @Multipart
        @POST("index.php/websvc/dynamic-documents?__method__=put")
        Call<Status> put(
                @Query("session_id") String sessionId,
                @Query("doc_id") long docId,
                @Query("doc_type_id") long docTypeId,
                @PartMap Map<String, RequestBody> parts
        );

        /**
         * The read methods take int ids, while post and put take long ids.
         */
        @GET("index.php/websvc/dynamic-documents")
        Call<Response> get(
                @Query("session_id") String sessionId,
                @Query("doc_id") int docId,
                @Query("doc_type_id") int docTypeId,
                @Query("assignment_check") String assignmentCheck
        );

        /**
         * This overload leaves out doc_id, so the request names only the document type.
         */
        @GET("index.php/websvc/dynamic-documents")
        Call<Response> get(
                @Query("session_id") String sessionId,
                @Query("doc_type_id") int docTypeId,
                @Query("assignment_check") String assignmentCheck
        );

        /**
         * This overload uses a different path and the parameter names sid and documentTypeID, in
         * place of session_id and doc_type_id.
         */
        @GET("index.php/websvc/forms/documents/document-type")
        Call<Response> get(
                @Query("sid") String sessionId,
                @Query("documentTypeID") int documentTypeID
        );
    }

    public class Response {
        public String message;
        public DocumentData result;
    }

    /**
     * post and put return this body, and its Result holds the ids of the document that was
     * written.
     */
    public static class Status {
        public String message;
        public Result result;
    }

    public static class Result {
        public int docId;
        public int docTypeId;
    }
}
