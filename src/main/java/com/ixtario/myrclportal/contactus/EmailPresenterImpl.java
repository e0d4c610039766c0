/*
 * Validates the contact form and drives the view through a send. email checks the subject first,
 * then the message, and shows a field error for whichever is empty. If both are filled, it shows a
 * progress dialog and hands off to the interactor, passing itself as the listener. The interactor
 * later calls onEmail or onError, and both hide that dialog.
 */
package com.ixtario.myrclportal.contactus;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;

public class EmailPresenterImpl extends NavigationPresenterImpl implements EmailPresenter, EmailInteractor.OnEmailListener {

    private EmailView mEmailView;
    private EmailInteractor mEmailInteractor;

    public EmailPresenterImpl(EmailView emailView, EmailInteractor emailInteractor) {
        super(emailView);
        mEmailView = emailView;
        mEmailInteractor = emailInteractor;
    }

    @Override
    public void email(String email, String subject, String message) {
        // If subject is not empty and not null
        // and if message is not empty and not null
        // then we can send email
        if (!subject.isEmpty() && subject != null) {
            if (!message.isEmpty() && message != null) {
                // The dialog is shown before the request, and it is closed on both outcomes
                // because onEmail and onError each call hideProgress.
                mEmailView.showProgress("Sending", "Sending email please wait");
                mEmailInteractor.email(email, subject, message, this);
            } else {
                mEmailView.showMessageAlertError("Message is empty");
            }
        } else {
            mEmailView.showSubjectAlertError("Subject is empty");
        }
    }

    @Override
    public void onEmail(String message) {
        mEmailView.hideProgress();
        mEmailView.showSuccessfulPrompt(message);
        // Fields are cleared only after a success, so after an error the typed text stays for
        // another try.
        mEmailView.clearEmailFields();
    }

    @Override
    public void onError(String message, int code) {
        // The error first goes to the navigation presenter's handling, and only then is the dialog
        // hidden.
        super.onError(message, code);
        mEmailView.hideProgress();
    }

}
