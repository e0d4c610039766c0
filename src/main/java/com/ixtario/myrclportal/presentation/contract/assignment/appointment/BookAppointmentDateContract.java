/*
 * Declares the date step of booking. The chosen date reaches the presenter as a java.util.Calendar
 * through setAppointmentDate. The View can flag a missing field with showRequiredField or move on
 * to the submission screen with a PendingAppointment.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;

import java.util.Calendar;

public interface BookAppointmentDateContract {

    interface View extends MvpView {
        void showRequiredField();
        void setDocumentName(String documentName);
        void setAppointmentName(String appointmentName);
        void showAppointmentSubmissionScreen(PendingAppointment pendingAppointment);
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
        void loadAppointmentSubmission();
        void setAppointmentDate(Calendar date);
    }
}
