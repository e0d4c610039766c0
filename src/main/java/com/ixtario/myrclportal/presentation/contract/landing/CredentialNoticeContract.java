/*
 * Pairs a Mosby view and presenter for a password reset: the presenter takes an email address, and
 * the view shows loading, dismisses it and shows a text message.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CredentialNoticeContract {

    interface View extends MvpView {
        void showMessage(String message);
        void showLoading();
        void dismissLoading();
    }

    interface Presenter extends MvpPresenter<View> {
        void resetPassword(String email);
    }
}
