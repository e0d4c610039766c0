/*
 * Backs the screen that offers booking options for a pending appointment. View requests go to a
 * BookAppointmentUseCase built with this presenter as its callback. The use case's replies fill in
 * the document and appointment names, deliver the list of BookingSite entries, switch whether
 * booking is enabled, or open the date-picking screen. Every callback except
 * showBookAppointmentDateScreen checks that a view is attached before using it.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;
import com.ixtario.myrclportal.domain.usecases.assignment.appointment.BookAppointmentUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.BookAppointmentContract;

import java.util.List;

public class BookAppointmentPresenter extends MvpBasePresenter<BookAppointmentContract.View> implements
        BookAppointmentContract.Presenter, BookAppointmentUseCase.Callback {

    /**
     * Created once in the constructor and used for every request from this screen.
     */
    private BookAppointmentUseCase bookAppointmentUseCase;

    @SuppressWarnings("unchecked")
    public BookAppointmentPresenter(PendingAppointment appointment, AppointmentRepository appointmentRepository) {
        bookAppointmentUseCase = new BookAppointmentUseCase(this, appointment, appointmentRepository);
    }

    @Override
    public void load() {
        bookAppointmentUseCase.load();
    }

    @Override
    public void loadBookingSites() {
        bookAppointmentUseCase.loadBookingSites();
    }

    @Override
    public void loadBookAppointmentDate() {
        bookAppointmentUseCase.loadBookAppointmentDate();
    }

    @Override
    public void showBookingDetails(String documentName, String appointmentName) {
        BookAppointmentContract.View view = getView();
        if (isViewAttached()) {
            view.setDocumentName(documentName);
            view.setAppointmentName(appointmentName);
        }
    }

    @Override
    public void showBookAppointmentDateScreen(PendingAppointment appointment) {
        BookAppointmentContract.View view = getView();
        // No attachment check is made here, so the view must still be attached when the use case
        // asks for the date screen.
        view.showBookAppointmentDateScreen(appointment);
    }

    @Override
    public void showBookingSites(List<BookingSite> bookingSites) {
        BookAppointmentContract.View view = getView();
        if (isViewAttached()) {
            // The list is handed over as received; the view decides how to present the sites.
            view.showBookingSites(bookingSites);
        }
    }

    @Override
    public void setBookingEnable(boolean isEnable) {
        BookAppointmentContract.View view = getView();
        if (isViewAttached()) {
            // The flag is passed on as given, so the use case alone decides when booking is
            // allowed.
            view.setBookingEnable(isEnable);
        }
    }

}
