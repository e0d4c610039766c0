/*
 * Shows a booking site in a BrowserFragment, taking the site as a String from the launching
 * Intent, not as a PendingAppointment. newIntent stores the string under KEY_BOOKING_SITE. On
 * first creation onCreate reads it back and hands it to the fragment through its argument Bundle.
 * Font wrapping by API level and a fade transition on pause match the sibling activities.
 */
package com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.BrowserFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BrowserActivity extends TimeOutActivity {

    /**
     * Extra key for the booking-site string, shared by newIntent and onCreate.
     */
    public static final String KEY_BOOKING_SITE = "com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BrowserActivity.KEY_BOOKING_SITE";

    /**
     * Request code 10006 for callers that open the browser screen for a result.
     */
    public static final int REQUEST_BROWSER = 10006;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assignment_appointment_browser);

        // On recreation the saved fragment is restored by the fragment manager, so a new
        // BrowserFragment is built only on a fresh start.
        if (savedInstanceState == null) {
            // The value was stored with putExtra(String, String). String implements Serializable,
            // so getSerializableExtra returns it and the cast succeeds, or it returns null when
            // the extra is absent.
            String pendingAppointmentUrl =
                    (String) getIntent().getSerializableExtra(KEY_BOOKING_SITE);
            BrowserFragment fragment = new BrowserFragment();
            Bundle bundle = new Bundle();
            // The URL travels as a fragment argument under a key that names the fragment, so it
            // survives fragment recreation.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragment.assignment.appointment.BrowserFragment.KEY_BOOKING_SITE", pendingAppointmentUrl);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // SDK_INT above 28 selects ViewPump, and 28 or below selects Calligraphy.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Applies the fade animations to the transition that pauses the browser screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Any string, including null, is accepted here and forwarded unchanged to the fragment.
     */
    public static Intent newIntent(Context context, String pendingAppointmentUrl) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(KEY_BOOKING_SITE, pendingAppointmentUrl);
        return intent;
    }
}
