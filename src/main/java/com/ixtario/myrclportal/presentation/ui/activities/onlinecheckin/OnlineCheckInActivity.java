/*
 * Shows the online check-in page by placing OnlineCheckInFragment into the data-bound container,
 * and logs an analytics state each time the activity is created. The back key goes through the
 * fragment first. Both the transaction and onBackPressed locate the fragment by the container's
 * id, so they must keep using the same view.
 */
package com.ixtario.myrclportal.presentation.ui.activities.onlinecheckin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityOnlineCheckBinding;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerPresenterImpl;
import com.ixtario.myrclportal.presentation.ui.fragments.onlinecheckin.OnlineCheckInFragment;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Hosts OnlineCheckInFragment, the check-in tile's page.
 */
public class OnlineCheckInActivity extends TimeOutActivity {

    private ActivityOnlineCheckBinding activityDataBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, OnlineCheckInActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_online_check);

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(activityDataBinding.container.getId(), new OnlineCheckInFragment())
                    .commit();
        }
        // This runs on every onCreate, including after recreation, so a rotation logs the state
        // again. The state name is the drawer's check-in selection event in lower case.
        AnalyticsUtils.trackState(this, NavigationDrawerPresenterImpl.APP_EVENT_ONLINE_CHECK_IN_SELECTION.toLowerCase());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 28 (P) the base context is wrapped by ViewPump, and on 28 and below by
        // Calligraphy. The wrap has to happen here because the base context is attached before
        // onCreate inflates anything.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void onBackPressed() {
        // The cast requires the container to hold an OnlineCheckInFragment; any other fragment
        // there throws ClassCastException.
        OnlineCheckInFragment fragment = (OnlineCheckInFragment) getSupportFragmentManager()
                .findFragmentById(activityDataBinding.container.getId());
        // The fragment decides first. Back goes on to the activity when no fragment is attached or
        // when the fragment's onBackPressed returns true. A false return keeps this screen open.
        if (fragment == null || fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
