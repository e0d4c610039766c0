/*
 * Groups the Retrofit call that lists a seafarer's documents by session and seafarer ID with the
 * Response shape its JSON is parsed into: a DocumentData list plus message and status fields.
 */
package com.ixtario.webservice.documentlist;

import com.ixtario.webservice.assignment.DocumentData;

import java.util.List;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

// WebService: index.php/websvc/mydocuments/getdocumentlist?sid=&seafarer_id=
public final class DocumentList {

    public interface Service {
        @GET("index.php/websvc/mydocuments/getdocumentlist")
        Call<Response> get(@Query("sid") String sessionId, @Query("seafarer_id") String seafarerId);

    }

    public class Response {
        public String message;
        public boolean status;
        public List<DocumentData> result;
        public int statuscode;
    }

}
