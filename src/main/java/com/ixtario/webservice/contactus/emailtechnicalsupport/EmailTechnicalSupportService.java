/*
 * Retrofit interface for a technical-support email. Its GET uses the crew-assist path and the
 * crewassistemail key, and sends session, subject and message as query parameters with a
 * correlation ID header.
 */
package com.ixtario.webservice.contactus.emailtechnicalsupport;

import com.ixtario.webservice.contactus.EmailResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface EmailTechnicalSupportService {

    @GET("index.php/websvc/email/crewassist")
    Call<EmailResponse> email(@Header("X-CORRELATION-ID")String header, @Query("sid") String sid, @Query("crewassistemail") String email,
                                            @Query("subject") String subject, @Query("message") String message);

}
