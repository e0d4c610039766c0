/*
 * Presents a submission screen by hosting an AppointmentSubmissionFragment built from a
 * PendingAppointment carried in the Intent. newIntent is the expected entry point because it
 * stores the appointment under KEY_PENDING_APPOINTMENT. onCreate reads that extra once, on a fresh
 * start, and forwards it as the fragment's argument before placing the fragment in R.id.container.
 * The remaining overrides choose a font context wrapper by API level and set a fade transition on
 * pause.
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
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.AppointmentSubmissionFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AppointmentSubmissionActivity extends TimeOutActivity {

    /**
     * Request code 10002 for callers that start this screen with a result callback.
     */
    public static final int REQUEST_APPOINTMENT_SUBMISSION = 10002;

    /**
     * Fully qualified string so that this extra cannot collide with another screen's extra in the
     * same Intent.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.AppointmentSubmissionActivity.KEY_PENDING_APPOINTMENT";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assignment_appointment_submission);

        // Guarding on a null state keeps the restored fragment after rotation or process
        // recreation instead of stacking a fresh one over it.
        if (savedInstanceState == null) {
            PendingAppointment pendingAppointment =
                    (PendingAppointment) getIntent().getSerializableExtra(KEY_PENDING_APPOINTMENT);
            AppointmentSubmissionFragment fragment = new AppointmentSubmissionFragment();
            Bundle bundle = new Bundle();
            // The key differs from KEY_PENDING_APPOINTMENT and names the fragment, so the fragment
            // reads its own argument, not the activity's extra.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.AppointmentSubmissionFragment.KEY_PENDING_APPOINTMENT", pendingAppointment);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            // Replacing into R.id.container requires the layout set above to contain that view id,
            // so setContentView must come first.
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Placed after super.onPause, this swaps in the fade-in and fade-out resources for the
        // current screen transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // API 29 and above take the ViewPump branch, and API 28 and below take Calligraphy. The
        // chosen wrapper becomes the base context for every later resource and inflater lookup.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    public static Intent newIntent(Context context, PendingAppointment pendingAppointment) {
        Intent intent = new Intent(context, AppointmentSubmissionActivity.class);
        intent.putExtra(KEY_PENDING_APPOINTMENT, pendingAppointment);
        return intent;
    }
}
