/*
 * Fills the no-appointment screen. On load it puts the document name of the PendingAppointment
 * passed to the constructor on the view.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.NoAppointmentContract;

public class NoAppointmentPresenter extends MvpBasePresenter<NoAppointmentContract.View>
        implements NoAppointmentContract.Presenter {

    private PendingAppointment appointment;

    @SuppressWarnings("unchecked")
    public NoAppointmentPresenter(PendingAppointment appointment) {
        this.appointment = appointment;
    }

    @Override
    public void load() {
        NoAppointmentContract.View view = getView();
        // There is no attachment check, so load expects a view to be attached.
        view.setDocumentName(appointment.documentName);
    }

}
