/*
 * Contract for submitting a password change asynchronously; the listener gets the server's message
 * on success, or an error through ErrorListener.
 */
package com.ixtario.myrclportal.settings.changepassword;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface ChangePasswordInteractor {

    interface OnChangePasswordListener extends ErrorListener {
        void onChangePassword(String message);
    }

    void changePassword(String currentPassword, String newPassword, OnChangePasswordListener listener);
}
