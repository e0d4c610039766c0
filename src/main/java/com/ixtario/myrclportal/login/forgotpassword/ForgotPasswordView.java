/*
 * Lists the screen operations the forgot-password presenter calls: the email dialog, the progress
 * and alert dialogs, and opening the reset screen.
 */
package com.ixtario.myrclportal.login.forgotpassword;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

public interface ForgotPasswordView extends NavigationView {
    void showEmailInputDialog();

    void hideEmailInputDialog();

    void showProgressDialog(String title, String content);

    void hideProgressDialog();

    void showAlertDialog(String title, String message);

    void showResetPasswordView(String email);
}
