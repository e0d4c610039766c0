/*
 * Runs the final step of booking a pending appointment. load asks the AppointmentSubmissionUseCase
 * for the details to display. submitAppointment opens a progress dialog and then hands off to the
 * use case, which was created with this presenter as its callback. The success, login and error
 * callbacks each hide the progress dialog before going further. That way the dialog opened by
 * submitAppointment is closed on every outcome, provided a view is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.assignment.appointment.AppointmentSubmissionUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.AppointmentSubmissionContract;

public class AppointmentSubmissionPresenter extends MvpBasePresenter<AppointmentSubmissionContract.View> implements
        AppointmentSubmissionContract.Presenter, AppointmentSubmissionUseCase.Callback {

    /**
     * Created once in the constructor with the appointment, the session and appointment
     * repositories, and this presenter as callback.
     */
    private AppointmentSubmissionUseCase appointmentSubmissionUseCase;

    @SuppressWarnings("unchecked")
    public AppointmentSubmissionPresenter(PendingAppointment appointment, SessionRepository sessionRepository,
                                          AppointmentRepository appointmentRepository) {
        appointmentSubmissionUseCase = new AppointmentSubmissionUseCase(this, appointment, sessionRepository, appointmentRepository);
    }

    @Override
    public void load() {
        appointmentSubmissionUseCase.load();
    }

    @Override
    public void submitAppointment() {
        AppointmentSubmissionContract.View view = getView();
        // The dialog opens before the use case starts. There is no attachment check here, so a
        // view must be attached when submitting.
        view.showProgressDialog();
        appointmentSubmissionUseCase.submitAppointment();
    }

    @Override
    public void showBookingDetails(String documentName, String appointmentDate) {
        AppointmentSubmissionContract.View view = getView();
        // This screen shows only the document name and the appointment date, both supplied by the
        // use case.
        if (isViewAttached()) {
            view.setDocumentName(documentName);
            view.setAppointmentDate(appointmentDate);
        }
    }

    @Override
    public void showBookAppointmentSuccessfulScreen(PendingAppointment appointment) {
        AppointmentSubmissionContract.View view = getView();
        if (isViewAttached()) {
            // Hiding the dialog first keeps it from staying over the success screen that follows.
            view.hideProgressDialog();
            view.showBookAppointmentSuccessfulScreen(appointment);
        }
    }

    @Override
    public void showLoginScreen() {
        AppointmentSubmissionContract.View view = getView();
        if (isViewAttached()) {
            view.hideProgressDialog();
            view.showLoginScreen();
        }
    }

    @Override
    public void showSomethingWentWrong(String errorMessage) {
        AppointmentSubmissionContract.View view = getView();
        if (isViewAttached()) {
            view.hideProgressDialog();
            view.showSomethingWentWrong(errorMessage);
        }
    }

}
