/*
 * Builds its presenter from the PendingAppointment in the arguments and an appointment manager
 * over the Retrofit and Realm services. The user picks the date in a DatePickerDialog. The picked
 * Calendar is written to the text view, formatted by CalendarUtils, and also passed to the
 * presenter. The next-step card asks the presenter to continue, and the presenter answers through
 * the View methods below: a required-field mark, or the submission screen started for a result.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.AppointmentRealmService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.AppointmentRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.AppointmentManager;
import com.ixtario.myrclportal.databinding.FragmentAssignmentBookAppointmentDateBinding;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.BookAppointmentDateContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.appointment.BookAppointmentDatePresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.AppointmentSubmissionActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;
import com.ixtario.myrclportal.utils.CalendarUtils;

import java.util.Calendar;

/**
 * Asks for the date of the appointment booked on the booking site, then goes on to the
 * submission.
 */
public class BookAppointmentDateFragment
        extends MVPFragmentDataBinding<BookAppointmentDateContract.View, BookAppointmentDateContract.Presenter, FragmentAssignmentBookAppointmentDateBinding>
        implements BookAppointmentDateContract.View {

    // "fragment", not "fragments": the spelling BookAppointmentDateActivity writes.
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.fragment.assignment.appointment.BookAppointmentDateFragment.KEY_PENDING_APPOINTMENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_book_appointment_date;
    }

    @Override
    public BookAppointmentDateContract.Presenter createPresenter() {
        Context context = getContext();
        // Needs an arguments bundle holding the PendingAppointment under KEY_PENDING_APPOINTMENT;
        // getArguments() is null otherwise.
        PendingAppointment pendingAppointment = (PendingAppointment) getArguments().getSerializable(KEY_PENDING_APPOINTMENT);
        return new BookAppointmentDatePresenter(pendingAppointment, new AppointmentManager(
                new AppointmentRetrofitService(context, RetrofitHelper.createRetrofit()), new AppointmentRealmService()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppointmentFragment.setUpToolbar((AppCompatActivity) getActivity(), fragmentDataBinding.toolbar);
        fragmentDataBinding.content.appointmentDateCardView.setOnClickListener(v -> showDatePicker());
        // The date reaches the presenter only through setAppointmentDate in the picker callback,
        // never from the text view's text.
        fragmentDataBinding.content.nextStepCardView.setOnClickListener(v -> presenter.loadAppointmentSubmission());
        presenter.load();
    }

    private void showDatePicker() {
        // The picker always opens on today's date, not on an earlier pick.
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, dayOfMonth) -> {
            // A new Calendar keeps the current time of day, and set(year, month, day) changes only
            // the date fields. The picker's month is zero-based like Calendar's, so it passes
            // through unchanged: picking 5 March gives month 2.
            Calendar date = Calendar.getInstance();
            date.set(year, month, dayOfMonth);
            fragmentDataBinding.content.appointmentDateTextView.setText(CalendarUtils.toFullDateFormat(date));
            // Clears the "Required" mark that showRequiredField may have left on the field.
            fragmentDataBinding.content.appointmentDateTextView.setError(null);
            presenter.setAppointmentDate(date);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the submission screen, whatever the request code, goes to
        // AppointmentFragment.finishIfBooked with the host activity.
        AppointmentFragment.finishIfBooked(getActivity(), resultCode);
    }

    @Override
    public void showRequiredField() {
        // The error mark stays on the date field until a date is picked in the dialog.
        fragmentDataBinding.content.appointmentDateTextView.setError("Required");
        Toast.makeText(getContext(), "Please choose the date of your appointment.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDocumentName(String documentName) {
        fragmentDataBinding.content.setDocumentName(documentName);
    }

    @Override
    public void setAppointmentName(String appointmentName) {
        fragmentDataBinding.content.setAppointmentName(appointmentName);
    }

    @Override
    public void showAppointmentSubmissionScreen(PendingAppointment pendingAppointment) {
        // Started for a result so that the outcome of the later steps comes back through
        // onActivityResult.
        startActivityForResult(AppointmentSubmissionActivity.newIntent(getContext(), pendingAppointment),
                AppointmentSubmissionActivity.REQUEST_APPOINTMENT_SUBMISSION);
    }
}
