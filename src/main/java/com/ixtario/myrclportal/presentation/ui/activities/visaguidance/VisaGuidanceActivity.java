/*
 * Drawer screen that sets its layout and, on a fresh start only, puts VisaGuidanceFragment into
 * the container. Everything else is inherited from NavigationDrawerViewImpl, apart from wrapping
 * the base context by API level before inflation.
 */
package com.ixtario.myrclportal.presentation.ui.activities.visaguidance;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.VisaGuidanceFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Drawer screen for visa guidance. It hosts VisaGuidanceFragment, which brings the toolbar.
 */
public class VisaGuidanceActivity extends NavigationDrawerViewImpl {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the R.id.container view that the transaction below targets, so
        // it is set first.
        setContentView(R.layout.activity_visa_guidance);

        // After recreation the FragmentManager restores the fragment itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, new VisaGuidanceFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // API 29 and above get ViewPump, and 28 and below get Calligraphy. The wrap must be done
        // here because the base context is attached before onCreate.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
