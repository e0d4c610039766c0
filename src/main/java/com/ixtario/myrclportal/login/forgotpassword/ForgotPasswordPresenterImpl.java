/*
 * Drives the forgot-password screen. It asks the view for an email dialog, checks the typed
 * address and, on a match, starts the passcode request with itself as the listener. The email is
 * kept in a field between the request and its success callback, which passes it on to the
 * reset-password screen.
 */
package com.ixtario.myrclportal.login.forgotpassword;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter, CreatePasscodeInteractor.OnCreatePasscodeListener {
    private ForgotPasswordView mForgotPwordView;
    private CreatePasscodeInteractor mCreatePasscodeInteractor;
    private String mEmail;

    public ForgotPasswordPresenterImpl(ForgotPasswordView forgotPasswordView) {
        mForgotPwordView = forgotPasswordView;
        mCreatePasscodeInteractor = new CreatePasscodeInteractorImpl();
    }

    @Override
    public void forgotPassword() {
        mForgotPwordView.showEmailInputDialog();
    }

    @Override
    public void createPasscode(String email) {
        Pattern p = Pattern.compile(".+@.+\\.[a-z]+");
        Matcher m = p.matcher(email);
        boolean matchFound = m.matches();

        if (matchFound) {
            mEmail = email;
            mForgotPwordView.hideEmailInputDialog();
            mForgotPwordView.showProgressDialog("Loading", "Please wait");
            mCreatePasscodeInteractor.createPasscode(email, this);
        } else {
            mForgotPwordView.showAlertDialog("Error", "Please provide valid email");
        }
    }

    @Override
    public void onCreate(String message) {
        mForgotPwordView.hideProgressDialog();
        mForgotPwordView.showResetPasswordView(mEmail);
    }

    @Override
    public void onError(String message, int code) {
        mForgotPwordView.hideProgressDialog();
        mForgotPwordView.showAlertDialog("Error", message);
    }

}
