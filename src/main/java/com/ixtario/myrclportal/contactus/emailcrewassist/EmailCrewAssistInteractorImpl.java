/*
 * Adapts the shared email interactor to the crew-assist endpoint by overriding service(), which
 * builds a Retrofit service through RCLPortal and returns the Call for the five given values
 * without running it; the caller decides when to enqueue or execute it.
 */
package com.ixtario.myrclportal.contactus.emailcrewassist;

import android.content.Context;

import com.ixtario.myrclportal.contactus.EmailInteractorImpl;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.contactus.EmailResponse;
import com.ixtario.webservice.contactus.emailcrewassist.EmailCrewAssistService;

import retrofit.Call;

public class EmailCrewAssistInteractorImpl extends EmailInteractorImpl {
    public EmailCrewAssistInteractorImpl(Context context) {
        super(context);
    }

    @Override
    public Call<EmailResponse> service(String correlationID, String sessionId, String email, String subject, String message) {
        EmailCrewAssistService service = RCLPortal.create(EmailCrewAssistService.class);
        return service.email(correlationID, sessionId, email, subject, message);
    }
}
