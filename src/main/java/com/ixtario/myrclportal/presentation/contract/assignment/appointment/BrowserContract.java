/*
 * Declares the contract for viewing a booking site. The View names the site and can show a
 * warning, a progress dialog or the site itself, and the presenter adds continueBrowsing alongside
 * load.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BrowserContract {

    interface View extends MvpView {
        void setBookingSite(String bookingSiteName);
        void showWarning();
        void showBookingSite();
        void showProgressDialog();
        void hideProgressDialog();
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
        void continueBrowsing();
    }
}
