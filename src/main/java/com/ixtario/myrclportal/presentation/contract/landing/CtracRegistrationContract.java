/*
 * Declares view-only callbacks, with no presenter, for a registration flow. The view can load the
 * registration page, or load with a JSON body string. From there it moves on to articles, login, a
 * thank-you screen keyed by email, or terms and conditions.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CtracRegistrationContract {
    interface View extends MvpView {
        void showProgressDialog();
        void hideProgressDialog();
        void showSomethingWentWrong(String message);
        void loadCtracRegistration();
        void loadCtrac(String jsonBody);
        void showArticlesScreen();
        void showLoginScreen();
        void showThankYouScreen(String email);
        /**
         * The flag tells the terms screen whether the email already exists.
         */
        void showTAndC(boolean existingEmail);
    }
}
