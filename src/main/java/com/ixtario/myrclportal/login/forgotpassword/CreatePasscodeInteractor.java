/*
 * Declares how an email is submitted to request a passcode, with one listener for the success
 * message or an error.
 */
package com.ixtario.myrclportal.login.forgotpassword;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface CreatePasscodeInteractor {
    interface OnCreatePasscodeListener extends ErrorListener {
        void onCreate(String message);
    }

    void createPasscode(String email, OnCreatePasscodeListener onCreatePasscodeListener);
}
