/*
 * Activity that collects a new and a confirmed password and passes both to the presenter when the
 * toolbar's save text is tapped. In onCreate it reads the email and passcode from its launching
 * intent and gives them to the presenter, so both are set before any click can arrive. The
 * presenter calls back to show error or progress dialogs. On success it clears the fields, toasts
 * the message and replaces this screen with the login screen.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword.changepassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.login.LoginViewImpl;

public class ChangePasswordViewImpl extends SingleNavigationViewImpl implements View.OnClickListener, ChangePasswordView {

    private EditText mEditTextNewPword;
    private EditText mEditTextConfirmNewPword;
    private TextView mTextViewSave;
    private ChangePasswordPresenter mChangePwordPresenter;
    private MaterialDialog mMaterialProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_with_passcode_activity);

        mEditTextNewPword = (EditText) findViewById(R.id.change_password_edittext_new_password);
        mEditTextConfirmNewPword = (EditText) findViewById(R.id.change_password_edittext_confirm_new_password);
        mTextViewSave = (TextView) findViewById(R.id.change_password_toolbar_textview_save);
        mTextViewSave.setOnClickListener(this);


        // Whoever starts this screen must supply the "email" and "passcode" extras. A missing
        // extra yields null, which the presenter stores as is.
        String email = getIntent().getStringExtra("email");
        mChangePwordPresenter = new ChangePasswordPresenterImpl(this);
        mChangePwordPresenter.setEmail(email);
        mChangePwordPresenter.setPasscode(getIntent().getStringExtra("passcode"));
    }

    @Override
    public void onClick(View v) {
        mChangePwordPresenter.changePassword(mEditTextNewPword.getText().toString(), mEditTextConfirmNewPword.getText().toString());
    }

    @Override
    public void showNewPasswordError(String title, String message) {
        // Focus moves to the offending field before the dialog opens, so that field is ready for
        // editing once "Ok" closes the dialog.
        mEditTextNewPword.requestFocus();
        new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .neutralText("Ok")
                .autoDismiss(true)
                .show();
    }

    @Override
    public void showConfirmPasswordError(String title, String message) {
        mEditTextConfirmNewPword.requestFocus();
        new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .neutralText("Ok")
                .autoDismiss(true)
                .show();
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // The dialog is kept in a field so hideProgressDialog can dismiss this same instance.
        // Because it is non-cancelable, it stays up until the request answers.
        mMaterialProgressDialog = new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        mMaterialProgressDialog.dismiss();
    }

    @Override
    public void clearFields() {
        mEditTextNewPword.setText("");
        mEditTextConfirmNewPword.setText("");
    }

    @Override
    public void showSuccessfulDialog(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoginView() {
        // FLAG_ACTIVITY_NEW_TASK starts login as a new task, and finish removes this screen so
        // that back does not return to it.
        Intent intent = new Intent(this, LoginViewImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEditTextNewPword = null;
        mEditTextConfirmNewPword = null;
    }
}
