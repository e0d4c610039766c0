/*
 * View operations the email presenter calls: a progress dialog, per-field errors, a success prompt
 * and clearing the form.
 */
package com.ixtario.myrclportal.contactus;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

public interface EmailView extends NavigationView {

    void showProgress(String title, String message);
    void hideProgress();
    void showSubjectAlertError(String message);
    void showMessageAlertError(String message);
    void clearEmailFields();
    void showSuccessfulPrompt(String message);

}
