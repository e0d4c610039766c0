/*
 * Hosts a BookAppointmentDateFragment for choosing a date for a PendingAppointment. The
 * appointment enters through the Intent extra set by newIntent. On first creation onCreate copies
 * it into the fragment's argument Bundle and replaces the contents of R.id.container with the
 * fragment. The context is wrapped for fonts according to the API level, and the activity applies
 * a fade animation each time it pauses.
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
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.BookAppointmentDateFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BookAppointmentDateActivity extends TimeOutActivity {

    /**
     * Extra key shared by newIntent and onCreate, and unique to this class name.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentDateActivity.KEY_PENDING_APPOINTMENT";

    /**
     * Request code 10005 that callers can use when starting the date step for a result.
     */
    public static final int REQUEST_BOOK_APPOINTMENT_DATE = 10005;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assignment_book_appointment_date);

        // Skipped on recreation, since the fragment manager re-attaches the fragment it saved and
        // adding another would duplicate it.
        if (savedInstanceState == null) {
            // getSerializableExtra returns null when the extra is missing, and the cast then
            // yields a null appointment.
            PendingAppointment pendingAppointment = (PendingAppointment) getIntent().getSerializableExtra(KEY_PENDING_APPOINTMENT);
            BookAppointmentDateFragment fragment = new BookAppointmentDateFragment();
            Bundle bundle = new Bundle();
            // The appointment is passed through fragment arguments, so it is restored with the
            // fragment and not held on the activity.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragment.assignment.appointment.BookAppointmentDateFragment.KEY_PENDING_APPOINTMENT", pendingAppointment);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            // The commit is asynchronous, and the fragment's views exist only after this
            // transaction runs.
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The comparison is strict: SDK_INT 29 or higher picks ViewPump, while 28 (P) itself still
        // picks Calligraphy.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Called after the superclass pause, so the fade replaces the default exit or enter
        // animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static Intent newIntent(Context context, PendingAppointment pendingAppointment) {
        Intent intent = new Intent(context, BookAppointmentDateActivity.class);
        intent.putExtra(KEY_PENDING_APPOINTMENT, pendingAppointment);
        return intent;
    }
}
