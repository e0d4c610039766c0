/*
 * Operations the change-password presenter drives on its screen: error dialogs tied to each field,
 * a progress dialog, clearing the inputs and a success message.
 */
package com.ixtario.myrclportal.settings.changepassword;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

public interface ChangePasswordView extends NavigationView {
    void showCurrentPasswordError(String title, String message);
    void showNewPasswordError(String title, String message);
    void showConfirmPasswordError(String title, String message);
    void showProgressDialog(String title, String message);
    void hideProgressDialog();
    void clearFields();
    void showSuccessfulDialog(String message);
}
