/*
 * Connects the appointment details screen to its use case. The view's requests go straight to an
 * AppointmentDetailsUseCase. The use case is built with this presenter as its callback, so its
 * results come back through showAppointmentDetails and showBookAppointmentDateScreen. Both of
 * those write to the view only while a view is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;
import com.ixtario.myrclportal.domain.usecases.assignment.appointment.AppointmentDetailsUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.AppointmentDetailsContract;

public class AppointmentDetailsPresenter extends MvpBasePresenter<AppointmentDetailsContract.View> implements
        AppointmentDetailsContract.Presenter, AppointmentDetailsUseCase.Callback {

    /**
     * Created once in the constructor and used for every request the view makes.
     */
    private AppointmentDetailsUseCase appointmentDetailsUseCase;

    @SuppressWarnings("unchecked")
    public AppointmentDetailsPresenter(PendingAppointment appointment, AppointmentRepository appointmentRepository) {
        // Passing this makes the presenter the use case's callback, which is how results reach the
        // show methods below.
        appointmentDetailsUseCase = new AppointmentDetailsUseCase(this, appointment, appointmentRepository);
    }

    @Override
    public void load() {
        appointmentDetailsUseCase.load();
    }

    @Override
    public void loadBookAppointmentDate() {
        appointmentDetailsUseCase.loadBookAppointmentDate();
    }

    @Override
    public void showAppointmentDetails(String documentName, String appointmentName, String appointmentDate, boolean isEditable) {
        // Mosby's getView can return null once the view is detached, so each setter runs only
        // after the attachment check passes.
        AppointmentDetailsContract.View view = getView();
        if (isViewAttached()) {
            view.setDocumentName(documentName);
            view.setAppointmentName(appointmentName);
            view.setAppointmentDate(appointmentDate);
            view.setEditable(isEditable);
        }
    }

    @Override
    public void showBookAppointmentDateScreen(PendingAppointment appointment) {
        AppointmentDetailsContract.View view = getView();
        if (isViewAttached()) {
            view.showBookAppointmentDateScreen(appointment);
        }
    }


}
