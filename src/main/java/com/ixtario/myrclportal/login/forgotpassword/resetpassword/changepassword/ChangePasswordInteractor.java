/*
 * Contract for an asynchronous password change by email and passcode, whose outcome returns as a
 * server message or an error through the listener.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword.changepassword;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface ChangePasswordInteractor {
    void changePassword(String email,String passcode,String newpass,OnChangePasswordListener listener);

    interface OnChangePasswordListener extends ErrorListener {
        void onChangePassword(String message);
    }
}
