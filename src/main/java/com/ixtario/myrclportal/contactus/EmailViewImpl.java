/*
 * Abstract contact-form screen that binds the subject field, the message field and a toolbar send
 * button. Taps on the button go to a presenter that the subclass supplies, and the subclass also
 * supplies the email value. The presenter calls back into the show and clear methods to report
 * progress, validation errors and success.
 */
package com.ixtario.myrclportal.contactus;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.NavigationViewImpl;

public abstract class EmailViewImpl extends NavigationViewImpl implements EmailView, View.OnClickListener {

    private EditText mEditTextMessage;
    private EditText mEditTextSubject;
    private TextView mTextViewSend;

    private MaterialDialog mMaterialProgressDialog;

    private EmailPresenter mEmailPresenter;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mEditTextMessage = (EditText) findViewById(R.id.email_edittext_message);
        mEditTextSubject = (EditText) findViewById(R.id.email_edittext_subject);
        mTextViewSend = (TextView) findViewById(R.id.toolbar_textview_send);
        mTextViewSend.setVisibility(View.VISIBLE);
        // The presenter is fetched before the click listener is set, so no tap can reach a null
        // presenter.
        mEmailPresenter = getPresenter();
        mTextViewSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mTextViewSend) {
            // The text is passed without trimming, so a subject made only of spaces is not empty
            // when the presenter checks it.
            String subject = mEditTextSubject.getText().toString();
            String message = mEditTextMessage.getText().toString();
            mEmailPresenter.email(getEmail(), subject, message);
        }
    }

    @Override
    public void showProgress(String title, String message) {
        // The dialog is indeterminate and cannot be cancelled, so it stays up until hideProgress
        // runs. The field keeps it for that call.
        mMaterialProgressDialog = new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgress() {
        // Dismisses only the dialog from the latest showProgress call.
        mMaterialProgressDialog.dismiss();
    }

    @Override
    public void showSubjectAlertError(String message) {
        // The error shows on the field itself, and focus moves there so the user can correct it.
        mEditTextSubject.setError(message);
        mEditTextSubject.requestFocus();
    }

    @Override
    public void showMessageAlertError(String message) {
        mEditTextMessage.setError(message);
        mEditTextMessage.requestFocus();
    }

    @Override
    public void showSuccessfulPrompt(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clearEmailFields() {
        mEditTextMessage.setText("");
        mEditTextSubject.setText("");
    }

    public abstract String getEmail();

    /**
     * Called once in onPostCreate, and the returned presenter is kept for every click.
     */
    public abstract EmailPresenter getPresenter();

}
