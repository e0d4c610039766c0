/*
 * Checks the passcode typed on the reset-password screen and, if it is not empty, sends it with
 * the stored email for validation, acting as its own listener. setEmail must run first, because
 * the request and the next screen both read the email field.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter, ValidatePasscodeInteractor.OnValidateListener {
    private ResetPasswordView mResetPwordView;
    private String mEmail;
    private String mPasscode;

    private ValidatePasscodeInteractor mValidatePasscodeInteractor;

    public ResetPasswordPresenterImpl(ResetPasswordView resetPasswordView) {
        mResetPwordView = resetPasswordView;
        mValidatePasscodeInteractor = new ValidatePasscodeInteractorImpl();
    }

    @Override
    public void validatePasscode(String passcode) {
        // Stored so that onValidate passes the same passcode on to the change-password screen.
        mPasscode = passcode;
        if (mPasscode.isEmpty()) {
            // An empty passcode goes to the view's showError with code 401, and no request is
            // sent.
            mResetPwordView.showError("Passcode is empty", 401);
        } else {
            mResetPwordView.showProgressDialog("Loading", "Please wait");
            mValidatePasscodeInteractor.validate(mEmail, passcode, this);
        }
    }

    @Override
    public void setEmail(String email) {
        mEmail = email;
    }

    @Override
    public void onValidate(String message) {
        mResetPwordView.hideProgressDialog();
        mResetPwordView.showChangePasswordView(mEmail, mPasscode);
    }

    @Override
    public void onError(String message, int code) {
        mResetPwordView.hideProgressDialog();
        mResetPwordView.showAlertDialog("Reset Password", message);
    }

}
