/*
 * Opens the booking step for a PendingAppointment by hosting a BookAppointmentFragment. newIntent
 * stores the appointment under KEY_PENDING_DOCUMENT, and onCreate reads it from that same key,
 * then forwards it as the fragment argument. On a fresh start the fragment replaces whatever is in
 * R.id.container. Base-context wrapping by API level and a fade on pause follow the same pattern
 * as the neighbouring activities.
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
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.BookAppointmentFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BookAppointmentActivity extends TimeOutActivity {

    /**
     * Despite the word DOCUMENT, the key carries a PendingAppointment. newIntent and onCreate both
     * use it, so the pair stays consistent.
     */
    public static final String KEY_PENDING_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentActivity.KEY_PENDING_DOCUMENT";

    /**
     * Request code 10003 for callers that launch booking for a result.
     */
    public static final int REQUEST_BOOKING = 10003;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assignment_book_appointment);

        // The fragment is created only when no saved state exists, because otherwise the restored
        // instance is already in the container.
        if (savedInstanceState == null) {
            // A missing extra yields null here, which flows unchanged into the fragment's
            // arguments.
            PendingAppointment pendingAppointment = (PendingAppointment) getIntent().getSerializableExtra(KEY_PENDING_DOCUMENT);
            BookAppointmentFragment fragment = new BookAppointmentFragment();
            Bundle bundle = new Bundle();
            // The argument key names the fragment class, and that class is the reader of this
            // Bundle.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.BookAppointmentFragment.KEY_PENDING_APPOINTMENT", pendingAppointment);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Android 10 (API 29) and later go through ViewPump, and Android 9 (API 28) and earlier go
        // through Calligraphy.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    public static Intent newIntent(Context context, PendingAppointment pendingAppointment) {
        Intent intent = new Intent(context, BookAppointmentActivity.class);
        intent.putExtra(KEY_PENDING_DOCUMENT, pendingAppointment);
        // Returns an Intent aimed at this class with the appointment attached, ready for
        // startActivity or startActivityForResult.
        return intent;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The fade pair overrides the default window animation for the transition that causes this
        // pause.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
