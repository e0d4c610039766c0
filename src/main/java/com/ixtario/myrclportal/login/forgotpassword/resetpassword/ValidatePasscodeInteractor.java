/*
 * Declares how an email and passcode pair is checked, with a listener for the success message or
 * an error.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface ValidatePasscodeInteractor {
    interface OnValidateListener extends ErrorListener {
        void onValidate(String message);
    }

    void validate(final String email, final String passcode, final OnValidateListener onValidateListener);
}
