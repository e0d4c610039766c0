/*
 * Serves as the login screen activity: it inflates the layout, finds its widgets, and sends every
 * tap and checkbox change to a LoginPresenterImpl built around this view. The presenter answers by
 * calling back the LoginView methods here, which fill fields, toggle password masking, show toasts
 * and dialogs, or move on to another screen. The progress dialog field is shared by
 * showProgressDialog, hideProgressDialog and onDestroy. The presenter only exists once onCreate
 * has run, so every handler and callback relies on onCreate having finished first.
 */
package com.ixtario.myrclportal.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.security.ProviderInstaller;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.activity.AnimationActivity;
import com.ixtario.myrclportal.presentation.ui.activities.WalkThroughActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CredentialNoticeActivity;
import com.ixtario.myrclportal.presentation.ui.activities.prelogin.PreLoginActivity;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

/**
 * The login view implementation.
 */
public class LoginViewImpl
        extends AnimationActivity
        implements LoginView, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ProviderInstaller.ProviderInstallListener {

    /**
     * Opened by showForgotPasswordView through an ACTION_VIEW intent, so whichever app handles web
     * links shows it.
     */
    private final String FORGOT_PASSSWORD_URL = "https://portal.example/forgot-password";

    private CardView mCardViewSignin;
    private CheckBox mCheckBoxRememberMe;
    private EditText mEditTextPword;
    private EditText mEditTextUsername;
    private LoginPresenter mLoginPresenter;
    private ImageView mBack;
    private TextView mTextViewAppVersion;
    private TextView mTextViewForgotPword;
    private TextView mTextViewLegalInformation;
    private TextView mTextViewPrivacyPolicy;
    private TextView mTextViewTogglePwordField;
    /**
     * Holds only the dialog from the latest showProgressDialog call; a second call replaces the
     * reference, so hideProgressDialog and onDestroy can dismiss only that newest one.
     */
    private MaterialDialog mMaterialProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.login_activity);
        // Starts an asynchronous update of the security provider; the result arrives later through
        // onProviderInstalled or onProviderInstallFailed, so the rest of onCreate does not wait
        // for it.
        ProviderInstaller.installIfNeededAsync(this, this);

        mEditTextUsername = findViewById(R.id.login_edittext_username);
        mEditTextPword = findViewById(R.id.login_edittext_password);
        mTextViewAppVersion = findViewById(R.id.login_textview_app_version);
        mTextViewPrivacyPolicy = findViewById(R.id.login_textview_privacy_policy);
        mTextViewLegalInformation = findViewById(R.id.login_textview_legal_information);
        mCardViewSignin = findViewById(R.id.login_cardview_signin);
        mTextViewTogglePwordField = findViewById(R.id.login_textview_toggle_password_field);
        mTextViewForgotPword = findViewById(R.id.login_textview_forgot_password);
        mCheckBoxRememberMe = findViewById(R.id.login_checkbox_remember_me);
        mBack = findViewById(R.id.back);

        // Every clickable widget shares this activity as its listener, and onClick tells them
        // apart by reference.
        mCardViewSignin.setOnClickListener(this);
        mTextViewPrivacyPolicy.setOnClickListener(this);
        mTextViewLegalInformation.setOnClickListener(this);
        mTextViewForgotPword.setOnClickListener(this);
        mTextViewTogglePwordField.setOnClickListener(this);
        mCheckBoxRememberMe.setOnCheckedChangeListener(this);
        mBack.setOnClickListener(this);

        // The presenter is built only after all widgets are found, so any view callback it makes
        // during load(), such as setUserName or setRemember, finds non-null fields.
        mLoginPresenter = new LoginPresenterImpl(this);
        mLoginPresenter.load();

        // Records an analytics screen state named "login" on every creation, including recreation
        // after a configuration change.
        AnalyticsUtils.trackState("login");
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before the superclass teardown.
        if (mMaterialProgressDialog != null && mMaterialProgressDialog.isShowing()) {
            mMaterialProgressDialog.dismiss();
        }
        super.onDestroy();

        mEditTextPword = null;
        mTextViewForgotPword = null;
    }

    @Override
    public void onClick(View v) {
        // Views that match none of these branches are ignored.
        if (v == mCardViewSignin) {
            // The username and password go to the presenter exactly as typed, without trimming or
            // checks here.
            String email = mEditTextUsername.getText().toString();
            mLoginPresenter.login(email, mEditTextPword.getText().toString());
        } else if (v == mTextViewTogglePwordField) {
            mLoginPresenter.togglePassword();
        } else if (v == mTextViewForgotPword) {
            mLoginPresenter.forgotPassword();
        } else if (v == mTextViewLegalInformation) {
            mLoginPresenter.loadLegalInformation();
        } else if (v == mTextViewPrivacyPolicy) {
            mLoginPresenter.loadPrivacyPolicy();
        } else if (v == mBack) {
            mLoginPresenter.loadPreLogInScreen();
        }
    }

    /**
     * Displays a non-cancelable progress dialog with the specified message.
     *
     * @param message The message to be shown in the progress dialog.
     */
    @Override
    public void showProgressDialog(String message) {
        // progress(true, 0) gives an indeterminate spinner, and cancelable(false) means only
        // hideProgressDialog or onDestroy can close it.
        mMaterialProgressDialog = new MaterialDialog.Builder(this)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        try {
            // The isDestroyed check skips dismissal once the activity is gone, and any exception
            // from dismiss is only logged, so the caller never sees a failure.
            if (mMaterialProgressDialog != null && mMaterialProgressDialog.isShowing() && !isDestroyed()) {
                mMaterialProgressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    @Override
    public void showPasswordField() {
        // The label names the action the next tap will take, so it reads "Hide" while the password
        // is visible.
        mTextViewTogglePwordField.setText("Hide");
        mEditTextPword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void hidePasswordField() {
        mTextViewTogglePwordField.setText("Show");
        // Masks each character again and resets the label to "Show".
        mEditTextPword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void showForgotPasswordView() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FORGOT_PASSSWORD_URL));
        startActivity(intent);
    }

    @Override
    public void setRemember(boolean remember) {
        // setChecked fires onCheckedChanged when the state actually changes, so restoring the flag
        // also calls rememberPassword on the presenter.
        mCheckBoxRememberMe.setChecked(remember);
    }

    @Override
    public void showRedirect(String title, String message, String link) {
        // Only the positive button opens the link; closing the dialog any other way starts
        // nothing.
        new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .positiveText("Go to Portal.example")
                .onPositive((dialog, which) -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(browserIntent);
                })
                .show();
    }

    @Override
    public void showAppVersion(String version) {
        mTextViewAppVersion.setText(version);
    }

    @Override
    public void showUpdateDialog(String message) {
        new MaterialDialog.Builder(this)
                .content(message)
                .positiveText("Update")
                .onPositive((dialog, which) -> {
                    // A market: URI built from this app's own package name opens its store listing
                    // in a store app that handles that scheme.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                })
                .show();
    }

    @Override
    public void showWebView(Intent intent) {
        // The presenter builds the intent, and it is started unchanged.
        startActivity(intent);
    }

    @Override
    public void showPreLoginScreen() {
        Intent intent = new Intent(this, PreLoginActivity.class);
        startActivity(intent);
        // finish() removes the login screen from the back stack, so pressing back from the
        // pre-login screen does not return here.
        finish();
    }

    @Override
    public void showCredentialNotice(String message) {
        Intent intent = CredentialNoticeActivity.newIntent(this,
                message,
                true);
        // Unlike the pre-login and walkthrough transitions, this one leaves the login activity
        // running underneath.
        startActivity(intent);
    }

    @Override
    public void showWalkthroughScreen() {
        Intent intent = new Intent(this, WalkThroughActivity.class);
        startActivity(intent);
        // Finishing here means back from the walkthrough leaves the app flow instead of reopening
        // login.
        finish();
    }

    @Override
    public void showUsernameAlertError(String message) {
        // Focus moves to the username field so the user can correct it while the short toast is
        // visible.
        mEditTextUsername.requestFocus();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPasswordAlertError(String message) {
        mEditTextPword.requestFocus();
        // Same pattern as the username error, focusing the password field instead.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setUserName(String username) {
        mEditTextUsername.setText(username);
    }

    @Override
    public void setPassword(String pword) {
        mEditTextPword.setText(pword);
    }

    @Override
    public void showError(String message, int code) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for user taps and for programmatic changes made through setRemember.
        mLoginPresenter.rememberPassword(isChecked);
    }

    @Override
    public void onProviderInstalled() {

    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {

    }
}
