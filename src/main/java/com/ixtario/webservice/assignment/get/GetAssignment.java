/*
 * Retrofit declaration that fetches a seafarer's assignment with a GET request, paired with a
 * reply body that wraps AssignmentData.
 */
package com.ixtario.webservice.assignment.get;

import com.ixtario.webservice.assignment.AssignmentData;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public final class GetAssignment {
    public interface Service {
        /**
         * A GET has no form body, so the correlation id, session id and seafarer id all go in the
         * query string.
         */
        @GET("index.php/websvc/mydocuments/getassignmentconfirmation")
        Call<Response> get(
                @Query("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sessionId,
                @Query("seafarer_id") String seafarerId
        );
    }

    public class Response {
        public boolean status;
        public String message;
        public AssignmentData result;
    }
}
