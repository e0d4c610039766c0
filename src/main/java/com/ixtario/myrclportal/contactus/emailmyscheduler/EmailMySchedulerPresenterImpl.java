/*
 * Wires the shared email presenter to the scheduler interactor; the view must also be a Context,
 * since the constructor casts it.
 */
package com.ixtario.myrclportal.contactus.emailmyscheduler;

import android.content.Context;

import com.ixtario.myrclportal.contactus.EmailPresenterImpl;
import com.ixtario.myrclportal.contactus.EmailView;

public class EmailMySchedulerPresenterImpl extends EmailPresenterImpl {

    public EmailMySchedulerPresenterImpl(EmailView view) {
        super(view, new EmailMySchedulerInteractorImpl((Context)view));
    }

}
