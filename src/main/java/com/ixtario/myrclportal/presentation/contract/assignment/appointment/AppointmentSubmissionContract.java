/*
 * Declares the confirm-and-send step of booking. The View shows the document name and date and
 * offers a progress dialog around submitAppointment. It can show three outcomes: the success
 * screen with a PendingAppointment, an error with caller-supplied fallback text, or the login
 * screen.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;

public interface AppointmentSubmissionContract {

    interface View extends MvpView {
        void showSomethingWentWrong(String defaultErrorMessage);
        void showProgressDialog();
        void hideProgressDialog();
        void setDocumentName(String documentName);
        void setAppointmentDate(String date);
        void showBookAppointmentSuccessfulScreen(PendingAppointment pendingAppointment);
        void showLoginScreen();
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
        void submitAppointment();
    }
}
