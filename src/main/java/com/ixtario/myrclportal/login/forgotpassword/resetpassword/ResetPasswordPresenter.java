/*
 * Declares how the reset-password screen passes the email and typed passcode to its presenter.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword;

public interface ResetPasswordPresenter {
    void validatePasscode(final String passcode);
    void setEmail(final String email);
}
