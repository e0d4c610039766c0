/*
 * Shows the rewards screen inside the navigation drawer activity. It sets the rewards layout, adds
 * a RewardsFragment to the container only on a fresh start, and records an analytics state each
 * time the activity is created.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.presentation.ui.fragments.RewardsFragment;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RewardsActivity extends NavigationDrawerViewImpl {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rewards);

        // After recreation the fragment manager restores the earlier fragment, so replacing it
        // again would throw away the restored fragment's state.
        if (savedInstanceState == null) {
            // Create an instance of the fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            RewardsFragment fragment = new RewardsFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }

        // track state
        AnalyticsUtils.trackState(this,"MyRCL_REWARDS".toLowerCase());
    }

    /**
     * Wraps the base context with ViewPump above API 28 and with Calligraphy on older versions,
     * the same as the other activities.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }
        else
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
