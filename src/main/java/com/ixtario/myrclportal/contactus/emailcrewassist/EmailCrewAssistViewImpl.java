/*
 * Crew-assist email screen: it gives the shared email view its own presenter and fixed recipient
 * address, sets its layout only after the base onCreate has run, and then reports a screen state
 * to analytics.
 */
package com.ixtario.myrclportal.contactus.emailcrewassist;

import android.os.Bundle;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.contactus.EmailPresenter;
import com.ixtario.myrclportal.contactus.EmailViewImpl;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

public class EmailCrewAssistViewImpl extends EmailViewImpl {

    @Override
    public EmailPresenter getPresenter() {
        return new EmailCrewAssistPresenterImpl(this);
    }

    @Override
    public String getEmail() {
        return "helpdesk@company.example";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_crew_assist_activity);

        // The state name is lowercased at runtime, so the tracked value is the all-lowercase form
        // of this constant.
        AnalyticsUtils.trackState(this,"EMAIL_CREWASSIST".toLowerCase());
    }
}
