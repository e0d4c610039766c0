/*
 * Screen operations the login presenter calls: field alerts, progress, cached-credential filling,
 * password visibility and navigation to other screens; showError comes from ErrorView.
 */
package com.ixtario.myrclportal.login;

import android.content.Intent;

import com.ixtario.myrclportal.etc.view.error.ErrorView;

/**
 * View interface used to render what occurs in the Login Screen.
 */

public interface LoginView extends ErrorView {

    void showUsernameAlertError(String error);

    void showPasswordAlertError(String error);

    void showAppVersion(String version);

    void showProgressDialog(String message);

    void hideProgressDialog();

   /**
    * Receives the server text for a 403, which the sign-in step fills with the password-expiration
    * message.
    */
   void showCredentialNotice(String error);

    void setUserName(String username);

    void setPassword(String password);

    void setRemember(boolean remember);

    void showPasswordField();

    void hidePasswordField();

    void showForgotPasswordView();

    void showWebView(Intent intent);

    void showRedirect(String title, String message, String site);
    void showWalkthroughScreen();

    void showPreLoginScreen();

    void showUpdateDialog(String message);
}
