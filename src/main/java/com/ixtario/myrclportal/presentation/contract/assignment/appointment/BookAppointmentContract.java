/*
 * Declares the contract for choosing a booking site. The View shows the document and appointment
 * names, a list of BookingSite entries and a booking enable flag. The presenter can load the sites
 * or move on to the date screen, which the View opens with a PendingAppointment.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;

import java.util.List;

public interface BookAppointmentContract {

    interface View extends MvpView {
        void setDocumentName(String documentName);
        void setAppointmentName(String appointmentName);
        void setBookingEnable(boolean bookingEnable);
        void showBookingSites(List<BookingSite> bookingSites);
        void showBookAppointmentDateScreen(PendingAppointment pendingAppointment);
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
        void loadBookingSites();
        void loadBookAppointmentDate();
    }
}
