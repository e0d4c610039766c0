/*
 * Shows the details of one PendingAppointment by hosting an AppointmentDetailsFragment. newIntent
 * packs the appointment as a Serializable extra, and onCreate unpacks it on first creation only.
 * It hands the appointment to the fragment through an argument Bundle and commits a replace into
 * R.id.container. The base context is wrapped for fonts according to the API level, and a fade
 * animation is applied whenever the activity pauses.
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
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.AppointmentDetailsFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AppointmentDetailsActivity extends TimeOutActivity {

    /**
     * Activity-side extra key, different from the fragment-side argument key used in onCreate.
     * Each key must match only its own reader.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.AppointmentDetailsActivity.KEY_PENDING_APPOINTMENT";

    /**
     * Request code 10001 offered to callers that launch this screen for a result.
     */
    public static final int REQUEST_APPOINTMENT_DETAILS = 10001;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assignment_appointment_details);

        // A non-null savedInstanceState means the fragment manager has already restored the
        // fragment, so building a new one here would duplicate it.
        if (savedInstanceState == null) {
            PendingAppointment pendingAppointment =
                    (PendingAppointment) getIntent().getSerializableExtra(KEY_PENDING_APPOINTMENT);
            AppointmentDetailsFragment fragment = new AppointmentDetailsFragment();
            Bundle bundle = new Bundle();
            // Arguments survive fragment recreation, which is why the appointment is stored here
            // and not held in a field.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.AppointmentDetailsFragment.KEY_PENDING_APPOINTMENT", pendingAppointment);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            // commit schedules the transaction asynchronously, so the fragment is attached after
            // onCreate returns, not on this line.
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The branch splits at API 28. A device on API 29 uses ViewPumpContextWrapper, while a
        // device on API 28 or lower uses CalligraphyContextWrapper.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The fade animations apply to the transition that pauses this activity, such as starting
        // the next screen or finishing.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * A null pendingAppointment is stored as a null extra, and onCreate then passes null on to the
     * fragment.
     */
    public static Intent newIntent(Context context, PendingAppointment pendingAppointment) {
        Intent intent = new Intent(context, AppointmentDetailsActivity.class);
        intent.putExtra(KEY_PENDING_APPOINTMENT, pendingAppointment);
        return intent;
    }
}
