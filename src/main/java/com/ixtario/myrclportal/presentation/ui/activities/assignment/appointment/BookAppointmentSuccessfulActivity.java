/*
 * Shows the confirmation screen after an appointment has been booked, hosting a
 * BookAppointmentSuccessfulFragment. newIntent stores the PendingAppointment under
 * KEY_PENDING_APPOINTMENT, and onCreate reads it back with that same constant on a fresh start. It
 * then passes the appointment as the fragment argument and commits a replace into R.id.container.
 * The class also exposes a request code and a result code, and it shares the API-level font
 * wrapping and the fade-on-pause behaviour.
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
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.BookAppointmentSuccessfulFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BookAppointmentSuccessfulActivity extends TimeOutActivity {

    /**
     * Whatever its string, this constant is the key that newIntent writes and onCreate reads, so
     * the round trip within this class matches.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentDateActivity.KEY_PENDING_APPOINTMENT";

    /**
     * Request code 10005 for callers that start the success screen for a result.
     */
    public static final int REQUEST_BOOK_APPOINTMENT_SUCCESSFUL = 10005;

    /**
     * The result code equals the request code, 10005. It is therefore neither RESULT_OK (-1) nor
     * RESULT_CANCELED (0), and a caller can tell it apart from both in its result handler.
     */
    public static final int RESULT_BOOK_APPOINTMENT_SUCCESSFUL = REQUEST_BOOK_APPOINTMENT_SUCCESSFUL;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assignment_book_appointment_successful);

        // With saved state present, the fragment manager has restored the fragment, so a new one
        // is created only on first launch.
        if (savedInstanceState == null) {
            PendingAppointment pendingAppointment = (PendingAppointment) getIntent().getSerializableExtra(KEY_PENDING_APPOINTMENT);
            BookAppointmentSuccessfulFragment fragment = new BookAppointmentSuccessfulFragment();
            Bundle bundle = new Bundle();
            // The argument key names the success fragment, which reads this Bundle.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.BookAppointmentSuccessfulFragment.KEY_PENDING_APPOINTMENT", pendingAppointment);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            // replace clears any fragment already in R.id.container before adding this one.
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // A device on API 29 or later is wrapped by ViewPump, and a device on API 28 or earlier by
        // Calligraphy, before inflation begins.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The fade pair is applied to whichever transition is pausing this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static Intent newIntent(Context context, PendingAppointment pendingAppointment) {
        Intent intent = new Intent(context, BookAppointmentSuccessfulActivity.class);
        intent.putExtra(KEY_PENDING_APPOINTMENT, pendingAppointment);
        return intent;
    }
}
