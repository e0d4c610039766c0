/*
 * Hosts the assignment confirmation screen by placing an AssignmentConfirmationFragment in the
 * layout's container and reporting the screen state to analytics. Before any view is inflated, the
 * base context is wrapped by one of two font-wrapping libraries, chosen by API level.
 */
package com.ixtario.myrclportal.presentation.ui.activities.assignment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.AssignmentConfirmationFragment;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AssignmentConfirmationActivity extends NavigationDrawerViewImpl {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_confirmation);

        // Add the fragment only on a fresh start: after recreation the FragmentManager restores
        // the existing fragment itself, and replacing it here would discard that restored
        // instance.
        if (savedInstanceState == null) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            AssignmentConfirmationFragment assignmentConfirmationFragment = new AssignmentConfirmationFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, assignmentConfirmationFragment);
            fragmentTransaction.commit();
        }

        // Outside the null check, so it reports on every onCreate, recreation included, with the
        // state name "assignment_confirmation".
        AnalyticsUtils.trackState(this, "ASSIGNMENT_CONFIRMATION".toLowerCase());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the wrapper is in place before setContentView inflates
        // anything. API 29 and above (for example 29) use ViewPump, and API 28 and below (for
        // example 28) use Calligraphy.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
