/*
 * Drives the main appointment screen. View requests go to an AppointmentUseCase built with this
 * presenter as its callback, and the use case answers through the Callback methods. Those methods
 * either fill the current screen (appointment, selections, booking, no appointment, booking sites
 * or an error message) or ask the view to open another screen for a PendingAppointment. load is
 * the entry point and shows a loading state before the use case starts. Every callback except
 * showLoginScreen forwards to the view only while a view is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.appointment;

import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.assignment.appointment.AppointmentUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.AppointmentContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class AppointmentPresenter extends DynamicProxyPresenter<AppointmentContract.View>
        implements AppointmentContract.Presenter, AppointmentUseCase.Callback {

    /**
     * Built once in the constructor, which also hands it the pending appointment and both
     * repositories.
     */
    private AppointmentUseCase appointmentUseCase;

    @SuppressWarnings("unchecked")
    public AppointmentPresenter(PendingAppointment appointment, SessionRepository sessionRepository, AppointmentRepository appointmentRepository) {
        appointmentUseCase = new AppointmentUseCase(this, appointment, sessionRepository, appointmentRepository);
    }

    @Override
    public void load() {
        AppointmentContract.View view = getView();
        // The loading indicator is shown before the use case starts. No attachment check is made,
        // so load expects a view to be attached when it is called.
        view.showLoading();
        appointmentUseCase.load();
    }

    @Override
    public void loadSelection(Selection selection) {
        // The chosen Selection is passed on unchanged; the use case decides what follows from it.
        appointmentUseCase.loadSelection(selection);
    }

    @Override
    public void loadBookingSites() {
        appointmentUseCase.loadBookingSites();
    }

    @Override
    public void loadBookAppointmentDate() {
        appointmentUseCase.loadBookAppointmentDate();
    }

    @Override
    public void showLoginScreen() {
        // This callback calls the view without an attachment check, so it relies on a view being
        // attached when the use case asks for the login screen.
        AppointmentContract.View view = getView();
        view.showLoginScreen();
    }

    @Override
    public void showAppointmentDetailsScreen(PendingAppointment appointment) {
        AppointmentContract.View view = getView();
        // If the view has been detached by the time the use case reports, this navigation request
        // is dropped.
        if (isViewAttached()) {
            view.showAppointmentDetailsScreen(appointment);
        }
    }

    @Override
    public void showBookingScreen(PendingAppointment appointment) {
        AppointmentContract.View view = getView();
        if (isViewAttached()) {
            view.showBookingScreen(appointment);
        }
    }

    @Override
    public void showNoAppointmentScreen(PendingAppointment appointment) {
        AppointmentContract.View view = getView();
        if (isViewAttached()) {
            view.showNoAppointmentScreen(appointment);
        }
    }

    @Override
    public void showBookingSites(List<BookingSite> bookingSites) {
        AppointmentContract.View view = getView();
        if (isViewAttached()) {
            view.showBookingSites(bookingSites);
        }
    }

    @Override
    public void showBookAppointmentDateScreen(PendingAppointment appointment) {
        AppointmentContract.View view = getView();
        if (isViewAttached()) {
            view.showBookAppointmentDateScreen(appointment);
        }
    }

    @Override
    public void showAppointment(String documentName, String appointmentName, String appointmentDate, boolean isEditable) {
        AppointmentContract.View view = getView();
        if (isViewAttached()) {
            // All four values, including the editable flag, go to the view in a single call,
            // exactly as the use case supplied them.
            view.showAppointment(documentName, appointmentName, appointmentDate, isEditable);
        }
    }

    @Override
    public void showSelections(String documentName, List<Selection> selections) {
        AppointmentContract.View view = getView();
        if (isViewAttached()) {
            view.showSelections(documentName, selections);
        }
    }

    @Override
    public void showBooking(String documentName) {
        AppointmentContract.View view = getView();
        if (isViewAttached()) {
            view.showBooking(documentName);
        }
    }

    @Override
    public void showNoAppointment(String documentName) {
        AppointmentContract.View view = getView();
        if (isViewAttached()) {
            view.showNoAppointment(documentName);
        }
    }

    @Override
    public void showSomethingWentWrong(String errorMessage) {
        AppointmentContract.View view = getView();
        if (isViewAttached()) {
            // The error text from the use case reaches the view unchanged.
            view.showSomethingWentWrong(errorMessage);
        }
    }
}
