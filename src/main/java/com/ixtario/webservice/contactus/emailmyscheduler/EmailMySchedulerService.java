/*
 * Retrofit interface for emailing the scheduler with one GET. Unlike the crew-assist call, the
 * address goes in the query key "email", and the reply is parsed into EmailResponse.
 */
package com.ixtario.webservice.contactus.emailmyscheduler;

import com.ixtario.webservice.contactus.EmailResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface EmailMySchedulerService {

    @GET("index.php/websvc/email/scheduler")
    Call<EmailResponse> email(@Header("X-CORRELATION-ID") String header, @Query("sid") String sid, @Query("email") String email,
                                       @Query("subject") String subject, @Query("message") String message);

}
