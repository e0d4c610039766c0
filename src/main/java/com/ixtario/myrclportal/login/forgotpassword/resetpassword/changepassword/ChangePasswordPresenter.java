/*
 * Inputs the change-password screen feeds its presenter: the email and passcode first, then the
 * two typed passwords.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword.changepassword;

public interface ChangePasswordPresenter {

    void changePassword(String newPassword, String confirmPassword);
    void setEmail(String email);
    void setPasscode(String passcode);

}
