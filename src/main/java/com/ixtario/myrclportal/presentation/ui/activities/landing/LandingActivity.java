/*
 * The home screen inside the drawer shell. On a first creation it puts a new LandingFragment in
 * the container. attachBaseContext wraps the base context through ViewPump or Calligraphy, by API
 * level, before any view is inflated.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.presentation.ui.fragments.landing.LandingFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The home screen: hosts LandingFragment inside the navigation drawer shell.
 */
public class LandingActivity extends NavigationDrawerViewImpl {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        // After recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes anything already in the container, so only one LandingFragment is
            // shown. commit runs the transaction later on the main thread.
            fragmentTransaction.replace(R.id.container, new LandingFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 28 ViewPump wraps the context; API 28 and below use Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // The wrapped context becomes the activity's base, so every view inflated afterwards
            // goes through the wrapper.
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
