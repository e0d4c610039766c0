/*
 * Retrofit interface that asks the server to send a crew-assist email: one GET carries the
 * session, address, subject and message as query parameters, with a correlation ID header, and the
 * reply is parsed into EmailResponse.
 */
package com.ixtario.webservice.contactus.emailcrewassist;

import com.ixtario.webservice.contactus.EmailResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface EmailCrewAssistService {

    @GET("index.php/websvc/email/crewassist")
    Call<EmailResponse> email(@Header("X-CORRELATION-ID") String header, @Query("sid") String sid, @Query("crewassistemail") String email,
                                       @Query("subject") String subject, @Query("message") String message);

}
