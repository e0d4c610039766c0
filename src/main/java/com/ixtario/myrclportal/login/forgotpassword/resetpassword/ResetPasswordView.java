/*
 * Lists what the reset-password presenter needs from its screen: the progress and alert dialogs,
 * and opening the change-password screen with email and passcode.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

public interface ResetPasswordView extends NavigationView {
    void showProgressDialog(String title, String content);

    void hideProgressDialog();

    void showAlertDialog(String title, String message);

    void showChangePasswordView(String email, String passcode);
}
