/*
 * Screen inside the navigation drawer that shows the user's documents. On first creation it places
 * a MyDocumentsFragment in the container. Every onCreate records an analytics state, and
 * attachBaseContext picks a context wrapper by OS version.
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
import com.ixtario.myrclportal.presentation.ui.fragments.MyDocumentsFragment;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MyDocumentsActivity extends NavigationDrawerViewImpl {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets this activity's own layout after the drawer base class's onCreate; R.id.container
        // is expected in it.
        setContentView(R.layout.activity_my_documents);

        // Skipped on recreation because the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            MyDocumentsFragment myDocumentsFragment = new MyDocumentsFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, myDocumentsFragment);
            fragmentTransaction.commit();
        }
        // Runs on every onCreate, including recreation, and records the state "my_documents".
        AnalyticsUtils.trackState(this, "MY_DOCUMENTS".toLowerCase());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the context on API 29 and later; Calligraphy is used up to P.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
