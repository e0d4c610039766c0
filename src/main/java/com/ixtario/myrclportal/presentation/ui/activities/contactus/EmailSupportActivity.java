/*
 * Shows the email support screen inside the navigation-drawer activity by placing an
 * EmailSupportFragment in the container, and reports the screen to analytics. The base context is
 * wrapped according to API level.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contactus;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.presentation.ui.fragments.contactus.EmailSupportFragment;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EmailSupportActivity extends NavigationDrawerViewImpl {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_management);

        // Guarded so that a recreated activity keeps the fragment the fragment manager restores
        // instead of adding a new one.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            EmailSupportFragment fragment = new EmailSupportFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, fragment);
            ft.commit();
        }
        // Outside the guard, so the state is tracked on every creation, including after
        // recreation; the name is sent as email_crewassist.
        AnalyticsUtils.trackState(this, "EMAIL_CREWASSIST".toLowerCase());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

}
