/*
 * Wires the shared email presenter to the crew-assist interactor; the view must also be a Context,
 * since the constructor casts it.
 */
package com.ixtario.myrclportal.contactus.emailcrewassist;

import android.content.Context;

import com.ixtario.myrclportal.contactus.EmailPresenterImpl;
import com.ixtario.myrclportal.contactus.EmailView;

public class EmailCrewAssistPresenterImpl extends EmailPresenterImpl {
    public EmailCrewAssistPresenterImpl(EmailView view) {
        super(view, new EmailCrewAssistInteractorImpl((Context)view));
    }
}
