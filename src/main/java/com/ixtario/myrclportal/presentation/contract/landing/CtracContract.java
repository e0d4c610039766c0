/*
 * Declares view-only callbacks, with no presenter, for a screen that loads content behind a
 * progress dialog, reports failures with a message, or goes to login.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CtracContract {
    interface View extends MvpView {
        void showProgressDialog();
        void hideProgressDialog();
        void showSomethingWentWrong(String message);
        void loadCtrac();
        void showLoginScreen();
    }
}
