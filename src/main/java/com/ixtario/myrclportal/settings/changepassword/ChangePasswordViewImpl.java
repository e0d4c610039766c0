/*
 * Activity screen for changing the password: it builds the form, renders the password rules from
 * an HTML string resource, and sends the three field values to the presenter when the toolbar send
 * text is tapped. It implements the view contract with Material dialogs: each error dialog first
 * moves focus to its field, the progress dialog cannot be cancelled by the user, and success
 * appears as a short toast.
 */
package com.ixtario.myrclportal.settings.changepassword;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.utils.HtmlUtils;

public class ChangePasswordViewImpl extends SingleNavigationViewImpl implements
        ChangePasswordView, View.OnClickListener {
    private ChangePasswordPresenter mChangePwordPresenter;
    private TextView mTextViewPwordRules;
    private TextView mTextViewSend;
    private EditText mEditTextCurrentPword;
    private EditText mEditTextNewPword;
    private EditText mEditTextConfirmPword;
    private MaterialDialog mMaterialProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
        mTextViewPwordRules             = (TextView) findViewById(R.id.change_password_textview_password_rules);
        mEditTextCurrentPword           = (EditText) findViewById(R.id.change_password_edittext_current_password);
        mEditTextNewPword               = (EditText) findViewById(R.id.change_password_edittext_new_password);
        mEditTextConfirmPword           = (EditText) findViewById(R.id.change_password_edittext_confirm_password);
        mTextViewSend                   = (TextView) findViewById(R.id.change_password_toolbar_textview_send);

        mTextViewPwordRules.setText(HtmlUtils.fromHtml(getString(R.string.password_rules)));
        mTextViewSend.setOnClickListener(this);
        // The presenter is created last, after every view it calls back into has been found; it
        // receives this Activity, which it also uses as a Context.
        mChangePwordPresenter = new ChangePasswordPresenterImpl(this);
    }

    @Override
    public void onClick(View v) {
        // Field values are read at click time and passed as typed, untrimmed; all validation is
        // left to the presenter.
        mChangePwordPresenter.changePassword(mEditTextCurrentPword.getText().toString(),
                mEditTextNewPword.getText().toString(),
                mEditTextConfirmPword.getText().toString());
    }

    @Override
    public void showCurrentPasswordError(String title, String message) {
        mEditTextCurrentPword.requestFocus();
        new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .neutralText("Ok")
                .autoDismiss(true)
                .show();
    }

    @Override
    public void showNewPasswordError(String title, String message) {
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
        mEditTextConfirmPword.requestFocus();
        new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .neutralText("Ok")
                .autoDismiss(true)
                .show();
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // The dialog is kept in a field so hideProgressDialog can dismiss it; a second call
        // replaces the reference, leaving the earlier dialog with no handle.
        mMaterialProgressDialog = new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // Requires an earlier showProgressDialog call, since before that the field is still null.
        mMaterialProgressDialog.dismiss();
    }

    @Override
    public void clearFields() {
        // Empties all three inputs; the presenter calls this only after a successful change.
        mEditTextCurrentPword.setText("");
        mEditTextConfirmPword.setText("");
        mEditTextNewPword.setText("");
    }

    @Override
    public void showSuccessfulDialog(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references to the three inputs once the Activity is being destroyed.
        mEditTextCurrentPword = null;
        mEditTextConfirmPword = null;
        mEditTextNewPword = null;
    }
}
