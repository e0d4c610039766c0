/*
 * Groups the Retrofit call for document types with its Response shape. Unlike the document list,
 * the session goes in the query key session_id, and the results reuse DocumentData.
 */
package com.ixtario.webservice.documenttypes;

import com.ixtario.webservice.assignment.DocumentData;

import java.util.List;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

// WebService: index.php/websvc/document-types?session_id=[sid]
public final class DocumentTypes {

    public interface Service {
        @GET("index.php/websvc/document-types")
        Call<Response> get(@Query("session_id") String sessionId);
    }

    public class Response {
        public String message;
        public boolean status;
        public List<DocumentData> result;
        public int statuscode;
    }

}
