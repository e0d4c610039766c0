package com.ixtario.myrclportal.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.NavigationViewImpl;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.login.UserCacheInteractor;
import com.ixtario.myrclportal.login.UserCacheInteractorImpl;
import com.ixtario.myrclportal.settings.changepassword.ChangePasswordViewImpl;

/**
 * The drawer's Settings screen: change the password, or sign out. Signing out ends the session on
 * the server, clears the stored user and shows the login screen.
 */
public class SettingsViewImpl extends NavigationViewImpl implements
        SignoutInteractor.OnSignoutListener, UserCacheInteractor.OnUserCacheClearListener {
    private SignoutInteractor mSignoutInteractor;
    private UserCacheInteractor mUserCacheInteractor;
    private MaterialDialog mMaterialProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        TextView changePassword = (TextView) findViewById(R.id.settings_textview_change_password);
        TextView signOut = (TextView) findViewById(R.id.settings_textview_sign_out);

        mSignoutInteractor = new SignoutInteractorImpl(this);
        mUserCacheInteractor = new UserCacheInteractorImpl(this);

        changePassword.setOnClickListener(v -> startActivity(new Intent(this, ChangePasswordViewImpl.class)));
        signOut.setOnClickListener(v -> {
            mMaterialProgressDialog = new MaterialDialog.Builder(this)
                    .content("Signing out")
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
            mSignoutInteractor.signOut(this);
        });
    }

    @Override
    public void onSignout(String message) {
        mMaterialProgressDialog.dismiss();
        mUserCacheInteractor.clear(this);
    }

    @Override
    public void onError(String message, int code) {
        mMaterialProgressDialog.dismiss();
        // 401: the server has no such session any more, so the user is signed out already.
        if (code == 401) {
            mUserCacheInteractor.clear(this);
        } else {
            showError(message, code);
        }
    }

    @Override
    public void onUserCacheClear() {
        Intent intent = new Intent(this, LoginViewImpl.class);
        // Clearing the task drops every signed-in screen, so Back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
