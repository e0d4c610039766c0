/*
 * Online check-in contract with a single presenter call. The view has loading, content and error
 * states, a progress dialog, and the login and landing screens.
 */
package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface OnlineCheckInContract {
    interface Presenter extends MvpPresenter<View> {
        void loadOnlineCheckIn();
    }

    interface View extends MvpView {
        void showLoading();

        void showContent();

        void showLoginScreen();

        void showError();

        void showProgressDialog();

        void hideProgressDialog();

        void showLandingScreen();
    }
}
