/*
 * Builds its presenter from the PendingAppointment in the arguments, and load fills in the
 * document name. The result is set only when the return card is pressed. Leaving by back or the up
 * arrow therefore gives the caller the activity's default result, not RESULT_NO_APPOINTMENT.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentAssignmentNoAppointmentBinding;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.NoAppointmentContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.appointment.NoAppointmentPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.NoAppointmentActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * Tells that the selection takes no appointment; its button returns to the caller.
 */
public class NoAppointmentFragment
        extends MVPFragmentDataBinding<NoAppointmentContract.View, NoAppointmentContract.Presenter, FragmentAssignmentNoAppointmentBinding>
        implements NoAppointmentContract.View {

    /**
     * Arguments key read by createPresenter; the creator must store a serializable
     * PendingAppointment under this string.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.NoAppointmentFragment.KEY_PENDING_APPOINTMENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_no_appointment;
    }

    @Override
    public NoAppointmentContract.Presenter createPresenter() {
        // getArguments() must be non-null and hold the PendingAppointment under
        // KEY_PENDING_APPOINTMENT.
        return new NoAppointmentPresenter((PendingAppointment) getArguments().getSerializable(KEY_PENDING_APPOINTMENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppointmentFragment.setUpToolbar((AppCompatActivity) getActivity(), fragmentDataBinding.toolbar);
        fragmentDataBinding.content.returnCardView.setOnClickListener(v -> {
            Activity activity = getActivity();
            // setResult must come before finish for the code to reach the caller's
            // onActivityResult.
            activity.setResult(NoAppointmentActivity.RESULT_NO_APPOINTMENT, new Intent());
            activity.finish();
        });
        presenter.load();
    }

    @Override
    public void setDocumentName(String documentName) {
        fragmentDataBinding.content.setDocumentName(documentName);
    }
}
