package com.ixtario.myrclportal.contactus.emailmyscheduler;

import android.os.Bundle;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.contactus.EmailPresenter;
import com.ixtario.myrclportal.contactus.EmailViewImpl;

/**
 * The drawer's "Email My Scheduler" screen: the shared e-mail form, sent through the scheduler
 * service.
 */
public class EmailMySchedulerViewImpl extends EmailViewImpl {

    @Override
    public EmailPresenter getPresenter() {
        return new EmailMySchedulerPresenterImpl(this);
    }

    @Override
    public String getEmail() {
        return "scheduler@company.example";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_my_scheduler_activity);
    }
}
