/*
 * Hosts one AppointmentFragment for a PendingAppointment that arrives in the launching Intent. A
 * caller builds that Intent with newIntent, and onCreate reads the serializable extra back out. It
 * copies the value into the fragment's argument Bundle under the fragment-side key and places the
 * fragment in R.id.container. attachBaseContext picks a font-wrapping context by API level, and
 * onPause sets a fade transition.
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
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.AppointmentFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AppointmentActivity extends TimeOutActivity {

    /**
     * Intent extra key that newIntent writes and onCreate reads, so both sides must use this same
     * constant.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.AppointmentActivity.KEY_PENDING_APPOINTMENT";

    /**
     * Request code 10000, exposed so a caller that starts this screen for a result can match it in
     * its result callback.
     */
    public static final int REQUEST_APPOINTMENT = 10000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assignment_appointment);

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            // If the extra is absent, getSerializableExtra returns null and the fragment receives
            // a null appointment.
            PendingAppointment pendingAppointment =
                    (PendingAppointment) getIntent().getSerializableExtra(KEY_PENDING_APPOINTMENT);
            AppointmentFragment fragment = new AppointmentFragment();
            Bundle bundle = new Bundle();
            // The appointment moves into the fragment's own arguments under a different key
            // string. The fragment can then be recreated from its arguments without the activity's
            // Intent.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.AppointmentFragment.KEY_PENDING_APPOINTMENT", pendingAppointment);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace rather than add, so any fragment already in the container is removed first.
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // SDK_INT above P (API 28) means API 29 or newer gets ViewPump's wrapper, and older
        // versions get Calligraphy's. Either wrapper is installed before any view of this activity
        // is inflated.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    public static Intent newIntent(Context context, PendingAppointment pendingAppointment) {
        Intent intent = new Intent(context, AppointmentActivity.class);
        intent.putExtra(KEY_PENDING_APPOINTMENT, pendingAppointment);
        return intent;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs after super.onPause so that the fade pair replaces the default animation of the
        // transition taking this activity off screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
