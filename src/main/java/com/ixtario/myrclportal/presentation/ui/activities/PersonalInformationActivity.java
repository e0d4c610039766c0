/*
 * Sets the drawer screen's layout and puts a new PersonalInformationFragment in its container on a
 * first creation only. attachBaseContext picks the context wrapper by API level before any view is
 * inflated.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.presentation.ui.fragments.PersonalInformationFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Drawer screen for the crew member's personal information. It hosts PersonalInformationFragment,
 * which brings the toolbar.
 */
public class PersonalInformationActivity extends NavigationDrawerViewImpl {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);

        // After recreation the FragmentManager restores the fragment itself.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever the container holds before adding the fragment. commit runs
            // the transaction later on the main thread, not at once.
            fragmentTransaction.replace(R.id.container, new PersonalInformationFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 28 (Android P) the context goes through ViewPump. On 28 and below it goes
        // through Calligraphy's wrapper.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
