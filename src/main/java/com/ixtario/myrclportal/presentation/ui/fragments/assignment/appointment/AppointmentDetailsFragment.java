/*
 * Shows one pending appointment. The presenter gets it together with an AppointmentManager that
 * combines a Retrofit web service and a Realm store. The presenter fills document name, place,
 * date and the editable flag. The edit card asks the presenter to open the date booking screen,
 * and a finished booking closes this screen through the helper it shares with AppointmentFragment.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.AppointmentRealmService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.AppointmentRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.AppointmentManager;
import com.ixtario.myrclportal.databinding.FragmentAssignmentAppointmentDetailsBinding;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.AppointmentDetailsContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.appointment.AppointmentDetailsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentDateActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * The appointment booked for one selection, with an edit button while it may still be changed.
 */
public class AppointmentDetailsFragment
        extends MVPFragmentDataBinding<AppointmentDetailsContract.View, AppointmentDetailsContract.Presenter, FragmentAssignmentAppointmentDetailsBinding>
        implements AppointmentDetailsContract.View {

    /**
     * Argument key for the PendingAppointment, stored as a Serializable.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.AppointmentDetailsFragment.KEY_PENDING_APPOINTMENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_appointment_details;
    }

    @Override
    public AppointmentDetailsContract.Presenter createPresenter() {
        Context context = getContext();
        PendingAppointment pendingAppointment = (PendingAppointment) getArguments().getSerializable(KEY_PENDING_APPOINTMENT);
        // The manager gets a new Retrofit instance from RetrofitHelper each time a presenter is
        // created.
        return new AppointmentDetailsPresenter(pendingAppointment, new AppointmentManager(
                new AppointmentRetrofitService(context, RetrofitHelper.createRetrofit()), new AppointmentRealmService()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the shared helper, so the up arrow closes this activity without a result.
        AppointmentFragment.setUpToolbar((AppCompatActivity) getActivity(), fragmentDataBinding.toolbar);
        // The presenter decides whether to call showBookAppointmentDateScreen.
        fragmentDataBinding.content.editAppointmentCardView.setOnClickListener(v -> presenter.loadBookAppointmentDate());
        // No loading view is animated here; the presenter's setters fill the content directly.
        presenter.load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored. Any screen that returns RESULT_BOOK_APPOINTMENT_SUCCESSFUL
        // closes this one and passes the code on, which makes AppointmentFragment load again;
        // other results leave this screen as it is.
        AppointmentFragment.finishIfBooked(getActivity(), resultCode);
    }

    @Override
    public void setDocumentName(String documentName) {
        fragmentDataBinding.content.setDocumentName(documentName);
    }

    @Override
    public void setAppointmentName(String bookingSiteName) {
        fragmentDataBinding.content.setAppointmentName(bookingSiteName);
    }

    @Override
    public void setAppointmentDate(String appointmentDate) {
        fragmentDataBinding.content.setAppointmentDate(appointmentDate);
    }

    @Override
    public void setEditable(boolean isEditable) {
        // The flag only goes to the binding; the layout decides what it changes.
        fragmentDataBinding.content.setEditable(isEditable);
    }

    @Override
    public void showBookAppointmentDateScreen(PendingAppointment pendingAppointment) {
        // Its result comes back to onActivityResult above.
        startActivityForResult(BookAppointmentDateActivity.newIntent(getContext(), pendingAppointment),
                BookAppointmentDateActivity.REQUEST_BOOK_APPOINTMENT_DATE);
    }
}
