/*
 * Checks the two typed passwords in a fixed order and reports only the first rule that fails to
 * the view. When every rule passes, it shows a progress dialog and hands the stored email,
 * passcode and new password to the interactor. The view must set the email and passcode
 * beforehand. The interactor's success or error callback then closes the dialog.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword.changepassword;

import com.ixtario.myrclportal.utils.StringUtils;

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter, ChangePasswordInteractor.OnChangePasswordListener {

    private ChangePasswordView mChangePwordView;
    private String mEmail;
    private String mPasscode;
    private ChangePasswordInteractor mChangePwordInteractor;

    public ChangePasswordPresenterImpl(ChangePasswordView changePwordView) {
        this.mChangePwordView = changePwordView;
        this.mChangePwordInteractor = new ChangePasswordInteractorImpl();
    }

    @Override
    public void changePassword(String newPassword, String confirmPassword) {
        // Checks run top to bottom and stop at the first failure. For example, new "abc" with
        // confirm "abd" gets the mismatch message and never reaches the length check. Both
        // arguments must be non-null.
        if (newPassword.isEmpty()) {
            mChangePwordView.showNewPasswordError("Enter New Password", "New password is empty");
        } else if (confirmPassword.isEmpty()) {
            mChangePwordView.showConfirmPasswordError("Enter New Password", "Confirm password is empty");
        } else if (!newPassword.equals(confirmPassword)) {
            mChangePwordView.showConfirmPasswordError("Enter New Password", "Your password did not match.\nPlease check your entry");
        } else if(!StringUtils.hasNLength(9, newPassword)){
            mChangePwordView.showNewPasswordError("Enter New Password", "Password must be at least 9 characters long");
        } else if(!StringUtils.hasSymbol(newPassword)){
            mChangePwordView.showNewPasswordError("Enter New Password", "Password must contain 1 or more special characters ! @ # $ % ^ & *");
        } else if(!StringUtils.hasUpperCase(newPassword) || !StringUtils.hasLowerCase(newPassword)){
            mChangePwordView.showNewPasswordError("Enter New Password", "Password must contain 1 uppercase letter and 1 lowercase letter");
        } else {
            // This dialog is closed by onChangePassword or onError, whichever the interactor calls
            // back.
            mChangePwordView.showProgressDialog("Loading", "Please wait");
            mChangePwordInteractor.changePassword(mEmail,mPasscode,newPassword,this);
        }
    }

    @Override
    public void setEmail(String email) {
        mEmail = email;
    }

    @Override
    public void setPasscode(String passcode) {
        mPasscode = passcode;
    }

    @Override
    public void onChangePassword(String message) {
        mChangePwordView.hideProgressDialog();
        mChangePwordView.clearFields();
        mChangePwordView.showSuccessfulDialog(message);
        mChangePwordView.showLoginView();
    }

    @Override
    public void onError(String message, int code) {
        mChangePwordView.hideProgressDialog();
        mChangePwordView.showError(message, code);
    }

    /**
     * Matches only strings made of ASCII letters and digits that contain at least one of each.
     * "abc123" passes, while "abc!1" and "123" do not.
     */
    public boolean isAlphaNumeric(String s){
        String pattern= "^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]+$";
        return s.matches(pattern);
    }
}
