/*
 * Wires the shared email presenter to the technical-support interactor; the view passed in must
 * also be a Context, since the constructor casts it.
 */
package com.ixtario.myrclportal.contactus.emailtechnicalsupport;

import android.content.Context;

import com.ixtario.myrclportal.contactus.EmailPresenterImpl;
import com.ixtario.myrclportal.contactus.EmailView;

public class EmailTechnicalSupportPresenter extends EmailPresenterImpl {

    public EmailTechnicalSupportPresenter(EmailView view) {
        super(view, new EmailTechnicalSupportInteractorImpl((Context)view));
    }

}
