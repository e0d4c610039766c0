/*
 * Backs the screen where a date is picked for a pending appointment. The chosen Calendar goes to a
 * BookAppointmentDateUseCase created with this presenter as its callback.
 * loadAppointmentSubmission then asks the use case to move on, and it reports back through
 * showAppointmentSubmissionScreen or showRequiredField. Every callback writes to the view only
 * while one is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;
import com.ixtario.myrclportal.domain.usecases.assignment.appointment.BookAppointmentDateUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.BookAppointmentDateContract;

import java.util.Calendar;

public class BookAppointmentDatePresenter extends MvpBasePresenter<BookAppointmentDateContract.View> implements
        BookAppointmentDateContract.Presenter, BookAppointmentDateUseCase.Callback {

    /**
     * Created once in the constructor and used for load, date selection and the move to
     * submission.
     */
    private BookAppointmentDateUseCase bookAppointmentDateUseCase;

    @SuppressWarnings("unchecked")
    public BookAppointmentDatePresenter(PendingAppointment appointment, AppointmentRepository appointmentRepository) {
        bookAppointmentDateUseCase = new BookAppointmentDateUseCase(this, appointment, appointmentRepository);
    }

    @Override
    public void load() {
        bookAppointmentDateUseCase.load();
    }

    @Override
    public void setAppointmentDate(Calendar selectedDate) {
        // The presenter keeps no copy of the selected date; only the use case receives it.
        bookAppointmentDateUseCase.setAppointmentDate(selectedDate);
    }

    @Override
    public void loadAppointmentSubmission() {
        bookAppointmentDateUseCase.loadAppointmentSubmission();
    }

    @Override
    public void showBookingDetails(String documentName, String appointmentName) {
        BookAppointmentDateContract.View view = getView();
        // The use case supplies the document and appointment names that the date screen shows.
        if (isViewAttached()) {
            view.setDocumentName(documentName);
            view.setAppointmentName(appointmentName);
        }
    }

    @Override
    public void showAppointmentSubmissionScreen(PendingAppointment appointment) {
        BookAppointmentDateContract.View view = getView();
        if (isViewAttached()) {
            view.showAppointmentSubmissionScreen(appointment);
        }
    }

    @Override
    public void showRequiredField() {
        BookAppointmentDateContract.View view = getView();
        if (isViewAttached()) {
            // The presenter adds nothing here; it only tells the attached view to mark the
            // required field.
            view.showRequiredField();
        }
    }

}
