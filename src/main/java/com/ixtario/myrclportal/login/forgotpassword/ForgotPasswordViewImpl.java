/*
 * Android activity for the forgot-password screen. A tap on its card view asks the presenter to
 * open an email dialog, and the presenter calls back to show dialogs or start the reset-password
 * activity. Dialog references are kept in fields so that the later hide calls can dismiss the most
 * recent ones.
 */
package com.ixtario.myrclportal.login.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.login.forgotpassword.resetpassword.ResetPasswordViewImpl;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

public class ForgotPasswordViewImpl extends SingleNavigationViewImpl implements View.OnClickListener, ForgotPasswordView {
    private CardView mCardView;
    private MaterialDialog mMaterialDialog;
    private MaterialDialog mMaterialProgressDialog;
    private ForgotPasswordPresenter mForgotPwordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_activity);

        mCardView = (CardView) findViewById(R.id.forgot_password_cardview);

        mCardView.setOnClickListener(this);
        // The presenter takes this activity as its view, and onClick uses this field.
        mForgotPwordPresenter = new ForgotPasswordPresenterImpl(this);
        AnalyticsUtils.trackState("forgotpassword");
    }

    @Override
    public void onClick(View v) {
        mForgotPwordPresenter.forgotPassword();
    }

    @Override
    public void showEmailInputDialog() {
        // autoDismiss(false) keeps the dialog open after Send. It closes only on Cancel or when
        // the presenter accepts the email and calls hideEmailInputDialog, so an invalid address
        // leaves it open under the alert. The input callback delivers the typed text to the
        // presenter; the positive handler only records an analytics action.
        mMaterialDialog = new MaterialDialog.Builder(this)
                .title("Email Address")
                .positiveText("Send")
                .negativeText("Cancel")
                .autoDismiss(false)
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> AnalyticsUtils.trackAction("tap", "Forgot Password"))
                .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .input("", "", (dialog, input) -> mForgotPwordPresenter.createPasscode(input.toString()))
                .show();
    }

    @Override
    public void hideEmailInputDialog() {
        // Dismisses the dialog from the latest showEmailInputDialog; the field is null if that was
        // never called.
        mMaterialDialog.dismiss();
    }

    @Override
    public void showProgressDialog(String title, String content) {
        mMaterialProgressDialog = new MaterialDialog.Builder(this)
                .title(title)
                .content(content)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void showAlertDialog(String title, String message) {
        new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .neutralText("Ok")
                .autoDismiss(true)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses only the dialog stored by the latest showProgressDialog, which the presenter
        // calls before its success or error callback hides it.
        mMaterialProgressDialog.dismiss();
    }

    @Override
    public void showResetPasswordView(String email) {
        Intent intent = new Intent(this, ResetPasswordViewImpl.class);
        intent.putExtra("email", email);
        startActivity(intent);
    }

}
