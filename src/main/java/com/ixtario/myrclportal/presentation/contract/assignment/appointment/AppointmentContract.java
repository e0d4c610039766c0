/*
 * Declares the contract for the appointment entry screen, whose View can render several states in
 * place: no appointment, booking, an existing appointment, or a list of selections. The View can
 * also navigate to separate screens, each taking a PendingAppointment: no appointment, booking,
 * appointment details and the date picker. The presenter loads state, fetches booking sites,
 * reacts to a chosen Selection and opens the date step.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;

import java.util.List;

public interface AppointmentContract {

    interface View extends MvpView {
        void showLoading();
        /**
         * The caller supplies the fallback text, so the View needs no default message of its own.
         */
        void showSomethingWentWrong(String defaultErrorMessage);
        void showNoAppointment(String documentName);
        void showNoAppointmentScreen(PendingAppointment pendingAppointment);
        void showBooking(String documentName);
        void showBookingScreen(PendingAppointment pendingAppointment);
        void showAppointmentDetailsScreen(PendingAppointment pendingAppointment);
        void showBookAppointmentDateScreen(PendingAppointment pendingAppointment);
        void showBookingSites(List<BookingSite> bookingSites);
        /**
         * The date arrives as a preformatted string rather than as a Calendar or Date.
         */
        void showAppointment(String documentName, String appointmentName, String date, boolean isEditable);
        /**
         * The document name is passed as text, separately from the list of selections.
         */
        void showSelections(String documentName, List<Selection> selections);
        void showLoginScreen();
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
        void loadBookingSites();
        void loadSelection(Selection selection);
        void loadBookAppointmentDate();
    }
}
