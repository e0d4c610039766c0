/*
 * Declares the two user actions the forgot-password screen hands to its presenter.
 */
package com.ixtario.myrclportal.login.forgotpassword;

public interface ForgotPasswordPresenter {
    void forgotPassword();
    void createPasscode(final String email);
}
