/*
 * Declares a success screen contract whose View takes only a document name and whose presenter
 * exposes only load.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BookAppointmentSuccessfulContract {

    interface View extends MvpView {
        void setDocumentName(String documentName);
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
    }
}
