/*
 * Retrofit declaration that posts an assignment confirmation as form fields, paired with the reply
 * body Gson parses it into.
 */
package com.ixtario.webservice.assignment.confirm;

import com.ixtario.webservice.assignment.AssignmentData;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public final class ConfirmAssignment {
    public interface Service {
        /**
         * Posts to the same path as DeclineAssignment.Service.decline, but sends no
         * X-CORRELATION-ID.
         */
        @FormUrlEncoded
        @POST("index.php/websvc/mydocuments/updateassignmentconfirmation")
        Call<Response> confirm(
                @Field("sid") String sessionId,
                @Field("seafarer_id") String seafarerID,
                @Field("confirm_status") String confirmStatus
        );
    }

    /**
     * status is a boolean here, while AssignmentData.status is an int.
     */
    public class Response {
        public boolean status;
        public String message;
        public AssignmentData result;
    }
}
