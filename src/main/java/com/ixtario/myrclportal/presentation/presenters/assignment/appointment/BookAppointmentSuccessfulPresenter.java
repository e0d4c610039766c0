/*
 * Fills the confirmation screen shown after a booking. The presenter holds only the
 * PendingAppointment it was given and, on load, puts that appointment's document name on the view.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.BookAppointmentSuccessfulContract;

public class BookAppointmentSuccessfulPresenter extends MvpBasePresenter<BookAppointmentSuccessfulContract.View>
        implements BookAppointmentSuccessfulContract.Presenter {

    private PendingAppointment appointment;

    @SuppressWarnings("unchecked")
    public BookAppointmentSuccessfulPresenter(PendingAppointment appointment) {
        this.appointment = appointment;
    }

    @Override
    public void load() {
        BookAppointmentSuccessfulContract.View view = getView();
        // The field is read directly, and getView is used without a check, so load expects an
        // attached view.
        view.setDocumentName(appointment.documentName);
    }

}
