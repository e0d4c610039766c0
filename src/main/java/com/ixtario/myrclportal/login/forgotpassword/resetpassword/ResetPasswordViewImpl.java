/*
 * Android activity where the user types the passcode. It reads the email from its launching
 * intent, gives it to a new presenter, and on submit forwards the typed text. The presenter calls
 * back to show or hide dialogs and, after a successful check, this activity starts the
 * change-password screen with email and passcode as extras.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.login.forgotpassword.resetpassword.changepassword.ChangePasswordViewImpl;

public class ResetPasswordViewImpl extends SingleNavigationViewImpl implements View.OnClickListener, ResetPasswordView {
    private TextView mTextViewSubmit;
    private EditText mEditTextPasscode;
    private ResetPasswordPresenter mResetPwordPresenter;
    private MaterialDialog mMaterialProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reset_password_activity);
        mTextViewSubmit = (TextView) findViewById(R.id.reset_password_toolbar_textview_submit);
        mEditTextPasscode = (EditText) findViewById(R.id.reset_password_edittext_passcode);

        mTextViewSubmit.setOnClickListener(this);
        // The "email" extra is the one set by the forgot-password screen's showResetPasswordView.
        // If it is missing, getStringExtra returns null and the presenter stores null as the
        // email.
        String email = getIntent().getStringExtra("email");
        mResetPwordPresenter = new ResetPasswordPresenterImpl(this);
        mResetPwordPresenter.setEmail(email);
    }

    @Override
    public void onClick(View v) {
        // The text is passed as typed, with no trimming, so only a completely empty field counts
        // as empty.
        mResetPwordPresenter.validatePasscode(mEditTextPasscode.getText().toString());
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
        try {
            // Skips dismissal when no dialog was shown, it is already closed, or the activity is
            // destroyed. The network result can arrive after the screen is gone.
            if (mMaterialProgressDialog != null && mMaterialProgressDialog.isShowing()) {
                if (!isDestroyed()) {
                    mMaterialProgressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    @Override
    public void showChangePasswordView(String email, String passcode) {
        Intent intent = new Intent(this, ChangePasswordViewImpl.class);
        intent.putExtra("email", email);
        // The change-password activity receives these two extras under the keys "email" and
        // "passcode".
        intent.putExtra("passcode", passcode);
        startActivity(intent);
    }

}
