/*
 * Adapts the shared email interactor to the scheduler endpoint by overriding service(), which
 * builds a Retrofit service through RCLPortal and returns the Call for the five given values
 * without running it; the caller decides when to enqueue or execute it.
 */
package com.ixtario.myrclportal.contactus.emailmyscheduler;

import android.content.Context;

import com.ixtario.myrclportal.contactus.EmailInteractorImpl;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.contactus.EmailResponse;
import com.ixtario.webservice.contactus.emailmyscheduler.EmailMySchedulerService;

import retrofit.Call;

public class EmailMySchedulerInteractorImpl extends EmailInteractorImpl {

    public EmailMySchedulerInteractorImpl(Context context) {
        super(context);
    }

    @Override
    public Call<EmailResponse> service(String correlationID, String sessionId, String email, String subject, String message) {
        EmailMySchedulerService service = RCLPortal.create(EmailMySchedulerService.class);
        return service.email(correlationID, sessionId, email, subject, message);
    }
}
