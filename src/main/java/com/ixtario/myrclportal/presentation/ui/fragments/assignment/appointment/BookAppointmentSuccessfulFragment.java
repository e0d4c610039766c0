/*
 * Builds its presenter from the PendingAppointment in the arguments, and load fills in the
 * document name. The result code is placed on the host activity in onViewCreated, before the user
 * can act, so the calling step's onActivityResult receives RESULT_BOOK_APPOINTMENT_SUCCESSFUL
 * however the activity closes.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentAssignmentBookAppointmentSuccessfulBinding;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.BookAppointmentSuccessfulContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.appointment.BookAppointmentSuccessfulPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentSuccessfulActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * Confirms the booking. Leaving it, by its button, the up arrow or back, closes the whole booking
 * flow: the result is set as soon as the screen shows.
 */
public class BookAppointmentSuccessfulFragment
        extends MVPFragmentDataBinding<BookAppointmentSuccessfulContract.View, BookAppointmentSuccessfulContract.Presenter, FragmentAssignmentBookAppointmentSuccessfulBinding>
        implements BookAppointmentSuccessfulContract.View {

    /**
     * Arguments key read by createPresenter; the creator must store a serializable
     * PendingAppointment under this string.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.BookAppointmentSuccessfulFragment.KEY_PENDING_APPOINTMENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_book_appointment_successful;
    }

    @Override
    public BookAppointmentSuccessfulContract.Presenter createPresenter() {
        return new BookAppointmentSuccessfulPresenter((PendingAppointment) getArguments().getSerializable(KEY_PENDING_APPOINTMENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        // Set first, before the toolbar and button exist. The empty Intent carries no extras, so
        // only the result code matters to the caller.
        activity.setResult(BookAppointmentSuccessfulActivity.RESULT_BOOK_APPOINTMENT_SUCCESSFUL, new Intent());
        AppointmentFragment.setUpToolbar((AppCompatActivity) activity, fragmentDataBinding.toolbar);
        // Finishing hands back the result set above; the button does nothing else.
        fragmentDataBinding.content.returnToHomeCardView.setOnClickListener(v -> activity.finish());
        presenter.load();
    }

    @Override
    public void setDocumentName(String documentName) {
        fragmentDataBinding.content.setDocumentName(documentName);
    }
}
