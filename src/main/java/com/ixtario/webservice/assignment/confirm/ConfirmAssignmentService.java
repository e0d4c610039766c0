/*
 * Retrofit GET of a fixed pending-confirmation resource that takes no parameters and parses into
 * ConfirmAssignmentResponse.
 */
package com.ixtario.webservice.assignment.confirm;

import retrofit.Call;
import retrofit.http.GET;

public interface ConfirmAssignmentService {
    @GET("static-apis/assignmentconfirmation/pending.php")
    Call<ConfirmAssignmentResponse> getRx();
}
