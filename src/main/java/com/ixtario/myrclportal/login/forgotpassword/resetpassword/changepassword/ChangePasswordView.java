/*
 * Screen operations the change-password presenter drives: error dialogs tied to each field, a
 * blocking progress dialog, clearing input, and the success path back to login.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword.changepassword;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

public interface ChangePasswordView extends NavigationView {
    void showNewPasswordError(String title, String message);
    void showConfirmPasswordError(String title, String message);
    void showProgressDialog(String title, String message);
    void hideProgressDialog();
    void clearFields();
    void showSuccessfulDialog(String message);
    void showLoginView();
}
