/*
 * Technical-support email screen: it supplies its own presenter and fixed recipient address to the
 * shared email view and sets its layout after the base onCreate has run.
 */
package com.ixtario.myrclportal.contactus.emailtechnicalsupport;

import android.os.Bundle;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.contactus.EmailPresenter;
import com.ixtario.myrclportal.contactus.EmailViewImpl;

public class EmailTechnicalSupportViewImpl extends EmailViewImpl {

    @Override
    public EmailPresenter getPresenter() {
        return new EmailTechnicalSupportPresenter(this);
    }

    @Override
    public String getEmail() {
        return "it-support@company.example";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_technical_support_activity);
    }
}
