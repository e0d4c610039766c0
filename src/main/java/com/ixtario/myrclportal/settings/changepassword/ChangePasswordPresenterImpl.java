/*
 * Validates the three password fields on the change-password screen and, once they pass, shows a
 * progress dialog and hands the change to the interactor, acting itself as the interactor's
 * listener. The success callback closes the progress dialog, shows the server's message and clears
 * the fields. The error callback also closes the dialog, then passes codes 400 and 401 to the
 * navigation superclass and shows any other error against the new-password field.
 */
package com.ixtario.myrclportal.settings.changepassword;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.utils.StringUtils;

public class ChangePasswordPresenterImpl extends NavigationPresenterImpl implements
        ChangePasswordPresenter, ChangePasswordInteractor.OnChangePasswordListener {
    private ChangePasswordView mChangePwordView;
    private ChangePasswordInteractor mChangePwordInteractor;

    public ChangePasswordPresenterImpl(ChangePasswordView changePwordView) {
        super(changePwordView);
        mChangePwordView = changePwordView;
        // The view is cast to Context, so any ChangePasswordView passed in must also be a Context,
        // such as an Activity, or construction throws ClassCastException.
        mChangePwordInteractor = new ChangePasswordInteractorImpl((Context) changePwordView);
    }

    @Override
    public void changePassword(String currentPassword, String newPassword, String confirmPassword) {
        // Checks run in this order and only the first failure is shown: for example "abc" with
        // confirmation "abd" fails the match check before the length check is reached. The current
        // password is never checked here and may be empty.
        if (newPassword.isEmpty()) {
            mChangePwordView.showNewPasswordError("Enter New Password", "New password is empty");
        } else if (confirmPassword.isEmpty()) {
            mChangePwordView.showConfirmPasswordError("Enter New Password", "Confirm password is empty");
        } else if (!newPassword.equals(confirmPassword)) {
            mChangePwordView.showConfirmPasswordError("Enter New Password", "Your password did not match.\nPlease check your entry");
        } else if (!StringUtils.hasNLength(9, newPassword)) {
            mChangePwordView.showNewPasswordError("Enter New Password", "Password must be at least 9 characters long");
        } else if (!StringUtils.hasSymbol(newPassword)) {
            mChangePwordView.showNewPasswordError("Enter New Password", "Password must contain 1 or more special characters ! @ # $ % ^ & *");
        } else if (!StringUtils.hasUpperCase(newPassword) || !StringUtils.hasLowerCase(newPassword)) {
            mChangePwordView.showNewPasswordError("Enter New Password", "Password must contain 1 uppercase letter and 1 lowercase letter");
        } else {
            mChangePwordView.showProgressDialog("Loading", "Please wait");
            mChangePwordInteractor.changePassword(currentPassword, newPassword, this);
        }
    }

    @Override
    public void onChangePassword(String message) {
        mChangePwordView.hideProgressDialog();
        mChangePwordView.showSuccessfulDialog(message);
        mChangePwordView.clearFields();
    }

    @Override
    public void onError(String message, int code) {
        mChangePwordView.hideProgressDialog();
        if (code == 401 || code == 400) {
            super.onError(message, code);
        } else {
            mChangePwordView.showNewPasswordError("Enter New Password", message);
        }
    }

    public boolean isAlphaNumeric(String pattern_to_check) {
        return pattern_to_check.matches("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]+$");
    }
}
