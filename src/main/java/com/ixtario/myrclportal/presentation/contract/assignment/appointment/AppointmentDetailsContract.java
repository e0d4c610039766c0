/*
 * Declares the appointment details contract. The View receives the document name, the appointment
 * name, a date string and an editable flag. The presenter's loadBookAppointmentDate pairs with the
 * View's navigation to the date screen, which carries a PendingAppointment.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;

public interface AppointmentDetailsContract {

    interface View extends MvpView {
        void setDocumentName(String documentName);
        void setAppointmentName(String bookingSiteName);
        void setAppointmentDate(String appointmentDate);
        void setEditable(boolean isEditable);
        void showBookAppointmentDateScreen(PendingAppointment pendingAppointment);
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
        void loadBookAppointmentDate();
    }
}
