/*
 * Shows one screen for a pending appointment. newIntent stores the PendingAppointment in the
 * launch intent, then onCreate reads it back and passes it to a NoAppointmentFragment through its
 * arguments, and the fragment fills the container. The base context is wrapped according to API
 * level, and leaving the screen fades.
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
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.NoAppointmentFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class NoAppointmentActivity extends TimeOutActivity {

    /**
     * Shared by newIntent and onCreate; a different string on either side would leave the
     * appointment null.
     */
    public final static String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.NoAppointmentActivity.KEY_PENDING_APPOINTMENT";

    public static final int RESULT_NO_APPOINTMENT = 10008;
    public static final int REQUEST_NO_APPOINTMENT = RESULT_NO_APPOINTMENT;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_no_appointment);

        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, and replacing again would build a second one.
        if (savedInstanceState == null) {
            PendingAppointment pendingAppointment = (PendingAppointment) getIntent().getSerializableExtra(KEY_PENDING_APPOINTMENT);
            Bundle bundle = new Bundle();
            // Literal argument key; it must match the key the fragment reads its arguments with.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.NoAppointmentFragment.KEY_PENDING_APPOINTMENT", pendingAppointment);
            NoAppointmentFragment noAppointmentFragment = new NoAppointmentFragment();
            noAppointmentFragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, noAppointmentFragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above P means API 29 and up, which use ViewPump; older versions use Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Override back transition animation
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * A null appointment is stored as a null extra, so onCreate then passes null to the fragment.
     */
    public static Intent newIntent(Context context, PendingAppointment pendingAppointment) {
        Intent intent = new Intent(context, NoAppointmentActivity.class);
        intent.putExtra(KEY_PENDING_APPOINTMENT, pendingAppointment);
        return intent;
    }

}
