/*
 * Builds its presenter from the PendingAppointment in the arguments and an appointment manager
 * over the Retrofit and Realm services. The book card asks the presenter for the selection's
 * booking sites, and the next-step card asks it for the date step. The presenter answers through
 * the View methods: it enables the book card, lists the sites through AppointmentFragment, or
 * starts the date screen for a result. Results coming back from later steps are forwarded to
 * AppointmentFragment.finishIfBooked.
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
import com.ixtario.myrclportal.databinding.FragmentAssignmentBookAppointmentBinding;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.BookAppointmentContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.appointment.BookAppointmentPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentDateActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.List;

/**
 * Booking for one selection: the booking sites of the selection open in the browser screen, and
 * the next step asks for the date that was booked there.
 */
public class BookAppointmentFragment
        extends MVPFragmentDataBinding<BookAppointmentContract.View, BookAppointmentContract.Presenter, FragmentAssignmentBookAppointmentBinding>
        implements BookAppointmentContract.View {

    /**
     * Arguments key read by createPresenter; the creator must store a serializable
     * PendingAppointment under this exact string.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.BookAppointmentFragment.KEY_PENDING_APPOINTMENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_book_appointment;
    }

    @Override
    public BookAppointmentContract.Presenter createPresenter() {
        Context context = getContext();
        // getArguments() is null for a fragment created without a bundle, so one must be set
        // before the presenter is created.
        PendingAppointment pendingAppointment = (PendingAppointment) getArguments().getSerializable(KEY_PENDING_APPOINTMENT);
        return new BookAppointmentPresenter(pendingAppointment, new AppointmentManager(
                new AppointmentRetrofitService(context, RetrofitHelper.createRetrofit()), new AppointmentRealmService()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppointmentFragment.setUpToolbar((AppCompatActivity) getActivity(), fragmentDataBinding.toolbar);
        fragmentDataBinding.content.bookCardView.setOnClickListener(v -> presenter.loadBookingSites());
        fragmentDataBinding.content.nextStepCardView.setOnClickListener(v -> presenter.loadBookAppointmentDate());
        // Disabled until the selection's booking sites are known.
        setBookingEnable(false);
        // Runs after the card is disabled, so a setBookingEnable(true) from the presenter is not
        // overwritten by the initial false.
        presenter.load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; every returning result is handed to
        // AppointmentFragment.finishIfBooked with the host activity.
        AppointmentFragment.finishIfBooked(getActivity(), resultCode);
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
    public void setBookingEnable(boolean bookingEnable) {
        // A disabled view does not perform clicks, so the listener set in onViewCreated cannot
        // fire. Alpha 0.4 dims the card to show this, and 1 restores it.
        fragmentDataBinding.content.bookCardView.setEnabled(bookingEnable);
        fragmentDataBinding.content.bookCardView.setAlpha(bookingEnable ? 1f : 0.4f);
    }

    @Override
    public void showBookingSites(List<BookingSite> bookingSites) {
        // The shared helper shows the list with this fragment as its host.
        AppointmentFragment.showBookingSites(this, bookingSites);
    }

    @Override
    public void showBookAppointmentDateScreen(PendingAppointment pendingAppointment) {
        // Started for a result so the outcome of the date and submission steps returns here.
        startActivityForResult(BookAppointmentDateActivity.newIntent(getContext(), pendingAppointment),
                BookAppointmentDateActivity.REQUEST_BOOK_APPOINTMENT_DATE);
    }
}
