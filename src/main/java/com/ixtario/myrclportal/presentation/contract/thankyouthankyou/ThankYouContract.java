/*
 * Defines the Mosby view and presenter pair for a thank-you screen. It has a single presenter
 * entry point, loadThankYouView. The view has both a loading state and a progress dialog, plus
 * content and error states, and can move to the login or landing screen.
 */
package com.ixtario.myrclportal.presentation.contract.thankyouthankyou;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ThankYouContract {
    interface View extends MvpView {
        void showProgressDialog();
        void hideProgressDialog();
        void showContent();
        void showError();
        void showLoading();
        void showLoginScreen();
        void showLandingScreen();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadThankYouView();
    }
}
