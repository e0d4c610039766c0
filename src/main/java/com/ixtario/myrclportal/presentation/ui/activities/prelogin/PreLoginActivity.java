/*
 * Hosts the first screen. It sets a plain layout and, on a fresh start only, places
 * PreLoginFragment into its container. attachBaseContext wraps the base context with ViewPump or
 * Calligraphy, chosen by API level, before onCreate runs.
 */
package com.ixtario.myrclportal.presentation.ui.activities.prelogin;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.fragments.prelogin.PreLoginFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The launcher: hosts PreLoginFragment.
 */
public class PreLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_login);

        // After recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever already sits in the container. The commit is asynchronous,
            // so the fragment attaches after onCreate returns, not during this call.
            fragmentTransaction.replace(R.id.container, new PreLoginFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 28 ViewPump wraps the context; API 28 and below use Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
