/*
 * Retrofit declaration that posts an assignment decline, paired with a reply body that carries the
 * updated AssignmentData.
 */
package com.ixtario.webservice.assignment.decline;

import com.ixtario.webservice.assignment.AssignmentData;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Query;

public final class DeclineAssignment {
    public interface Service {
        /**
         * The correlation id goes in the URL query, while CallCrewAssistService sends the same
         * name as a header; sid, seafarer_id and confirm_status go in the form body.
         */
        @FormUrlEncoded
        @POST("index.php/websvc/mydocuments/updateassignmentconfirmation")
        Call<Response> decline(
                @Query("X-CORRELATION-ID") String correlationId,
                @Field("sid") String sessionId,
                @Field("seafarer_id") String seafarerID,
                @Field("confirm_status") String confirmStatus
        );
    }

    public class Response {
        public boolean status;
        public String message;
        public AssignmentData result;
    }
}
