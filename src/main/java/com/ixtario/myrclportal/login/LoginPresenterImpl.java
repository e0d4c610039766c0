/*
 * Drives the login screen through a two-step sign-in. login validates the fields and calls the
 * sign-in interactor; onLogin stores the user and, given a yokai session, starts authorization
 * with its sid; onAuth then saves the credentials, logs analytics, registers the push token and
 * opens the walkthrough. Failures from either step end in onError, which picks a dialog by status
 * code and clears the cached user. The view passed in must also be a Context.
 */
package com.ixtario.myrclportal.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.CrashReportManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.PushNotificationTokenManager;
import com.ixtario.myrclportal.data.managers.UUIDManager;
import com.ixtario.myrclportal.domain.repositories.CrashReportRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.repositories.TokenRepository;
import com.ixtario.myrclportal.domain.repositories.UUIDRepository;
import com.ixtario.myrclportal.login.web.WebViewImpl;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.myrclportal.user.User;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

/**
 * Default implementation of the {@link LoginPresenter}
 * <p>
 * Contains the current implementation of interactors for the login screen.
 * They determine what happens when the user attempts to sign in.
 * </p>
 */

public class LoginPresenterImpl implements LoginPresenter, LoginInteractor.LoginListener, AuthInteractor.AuthListener,
        UserCredentialCacheInteractor.OnLoadUserPasswordCacheListener,
        UserCredentialCacheInteractor.OnSaveUserPasswordCacheListener {

    private static final String APP_EVENT_SUCCESSFUL_LOGIN = "LOGIN_SUCCESS";
    private static final String APP_EVENT_CREW_DETAILS = "CREW_DETAILS";

    private static final String APP_EVENT_PARAMETER_DEVICE_MODEL = "DEVICE_MODEL";
    private static final String APP_EVENT_PARAMETER_OS_VERSION = "OS_VERSION";
    private static final String APP_EVENT_PARAMETER_NATIONALITY = "NATIONALITY";
    private static final String APP_EVENT_PARAMETER_BRAND = "BRAND";

    /**
     * Cast to Context in the constructor and later calls, so the view must be a Context or
     * construction throws a ClassCastException.
     */
    private final LoginView mLoginView;
    private final LoginInteractor mLoginInteractor;
    private final UserCredentialCacheInteractor mUserCredentialCacheInteractor;
    private final AuthInteractor mAuthInteractor;

    /**
     * Set by login and read by onAuth, which saves them to the credential cache; the password is
     * set to null once saved.
     */
    private String mUsername;
    private String mPword;

    /**
     * Passed to the cache save in onAuth and changed only by rememberPassword, so it must be set
     * before authorization completes.
     */
    private boolean mRemember = false;
    private boolean mIsPasswordVisible = false;

    private SessionRepository sessionRepository;
    private UUIDRepository uuidRepository;
    private TokenRepository tokenRepository;
    private CrashReportRepository crashReportRepository;
    private FirebaseAnalytics firebaseAnalytics;
    private User user;

    public LoginPresenterImpl(LoginView loginView) {
        this.mLoginView = loginView;
        mLoginInteractor = new LoginInteractorImpl((Context) loginView);
        mUserCredentialCacheInteractor = new UserCredentialCacheInteractorImpl((Context) loginView);
        mAuthInteractor = new AuthInteractorImpl((Context) loginView);
        initRepositories((Context) loginView);
    }

    /**
     * Wires the repositories used after authorization: the session is read from default shared
     * preferences, the push token is sent through an API client, and crash reports get user
     * details.
     */
    private void initRepositories(Context context) {
        ApiClient apiClient = new RclApiClient();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        crashReportRepository = new CrashReportManager(context);
        sessionRepository = new LegacySessionManager(propertiesClient);
        uuidRepository = new UUIDManager();
        tokenRepository = new PushNotificationTokenManager(apiClient);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void onLogin(RxUser user) {
        // Runs before the null check because registerCrashReporting skips a null user itself.
        this.registerCrashReporting(user);
        this.user = user;
        // Authorization needs the yokai session id; without a user or that session the flow ends
        // in onError with code -2, which shows the generic message.
        if (user != null && user.sessionId.yokai != null) {
            mAuthInteractor.authorize(user.sessionId.yokai.sid, this);
        } else {
            onError("Something went wrong.", -2);
        }
    }

    /**
     * Shared error sink for both interactors, RetrofitCallback and onLogin. 401 gives a generic
     * error, 403 shows the server text as a credential notice, 409 and 502 show an
     * invalid-credentials error, 404 asks the user to activate the account, 406 forces an update,
     * and any other code, such as -2, shows the message as received.
     */
    @Override
    public void onError(String message, int statusCode) {

        mLoginView.hideProgressDialog();

        if (statusCode == 401) {
            mLoginView.showError("Something went wrong.", statusCode);
        } else if (statusCode == 403) {
            mLoginView.showCredentialNotice(message);
        } else if (statusCode == 409 || statusCode == 502) {
            mLoginView.showError("Invalid username/password.", statusCode);
        } else if (statusCode == 404) {
            mLoginView.showRedirect("Trouble Signing In?", "We're sorry, you will need to activate your CrewApp account before you can use this app.\nTo activate, login to home.example from your web browser.", "https://home.example");
        } else if (statusCode == 406) {
            mLoginView.showUpdateDialog("In order to continue, you must update CrewApp now. \nThis should only take a few moments.");
        }else {
            mLoginView.showError(message, statusCode);
        }

        // Every error clears the cached RxUser so a half-finished sign-in leaves no stored user; a
        // failure while clearing is only logged.
        try {
            RxUser.clear((Context) mLoginView);
        } catch (Exception e){
            Log.e("Error",e.getMessage());
        }
    }

    /**
     * Callback from the credential cache load started in load(); fills the fields with the cached
     * values.
     */
    @Override
    public void onLoad(String username, String pword, boolean remember) {
        mLoginView.setUserName(username);
        mLoginView.setPassword(pword);
        mLoginView.setRemember(remember);
    }

    @Override
    public void onSave() {
    }

    /**
     * Username is checked before password, so at most one alert shows per attempt. The
     * crash-report identifier is set to the username here and replaced by the user id once onLogin
     * runs.
     */
    @Override
    public void login(String username, String pword) {
        if (username == null || username.isEmpty()) {
            mLoginView.showUsernameAlertError("Email is empty");
        } else if (pword == null || pword.isEmpty()) {
            mLoginView.showPasswordAlertError("Password is empty");
        } else {
            mUsername = username;
            mPword = pword;
            mLoginView.showProgressDialog("Signing in");
            crashReportRepository.setUserIdentifier(mUsername);
            mLoginInteractor.login(mUsername, pword, "Android", "1.10.14", String.valueOf(Build.VERSION.SDK_INT), this);
        }
    }

    /**
     * Shows the fixed version label, then asks the cache for saved credentials, which come back
     * through onLoad.
     */
    @Override
    public void load() {
        String appVersion = "1.10.14(108)";
        mLoginView.showAppVersion(appVersion);
        mUserCredentialCacheInteractor.load(this);
    }

    @Override
    public void togglePassword() {
        if (mIsPasswordVisible) {
            mLoginView.hidePasswordField();
        } else {
            mLoginView.showPasswordField();
        }
        mIsPasswordVisible = !mIsPasswordVisible;
    }

    @Override
    public void forgotPassword() {
        mLoginView.showForgotPasswordView();
    }

    @Override
    public void rememberPassword(boolean remember) {
        mRemember = remember;
    }

    @Override
    public void loadLegalInformation() {

        // The full address is the portal base plus the page path, passed with a title as extras to
        // the web view screen.
        String url = "https://portal.home.example";
        url += "/includes/terms_conditions.php";
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", "Legal Information");
        intent.setClass((Context) mLoginView, WebViewImpl.class);
        mLoginView.showWebView(intent);
    }

    @Override
    public void loadPrivacyPolicy() {

        String url = "https://portal.home.example";
        url += "/includes/privacy_policy.php";
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", "Privacy Policy");
        intent.setClass((Context) mLoginView, WebViewImpl.class);
        mLoginView.showWebView(intent);
    }

    @Override
    public void loadPreLogInScreen() {
        mLoginView.showPreLoginScreen();
    }

    /**
     * Runs only after both sign-in and authorization succeed. Credentials are saved with the
     * current remember flag before mPword is cleared, since the save is handed mPword.
     */
    @Override
    public void onAuth(AccessControl accessControl) {
        if (mLoginView != null) {
            mLoginView.hideProgressDialog();
            mUserCredentialCacheInteractor.save(mUsername, mPword, mRemember, this);

            logFirebaseAnalytics();
            // Failures are caught inside registerToken, so the walkthrough still opens.
            registerToken();

            mPword = null;
            mLoginView.showWalkthroughScreen();
        }
    }

    private void registerCrashReporting(User user) {
        if (user != null) {
            crashReportRepository.setUserEmail(user.email);
            crashReportRepository.setUserIdentifier(user.id);
            crashReportRepository.setUserName(user.name);
        }
    }

    /**
     * Registers the device UUID as the push token for the current session id; any exception from
     * these calls is logged and the login continues.
     */
    private void registerToken() {
        try {
            String currentToken = uuidRepository.getUUID();
            String sessionId = sessionRepository.getSession().id;
            tokenRepository.registerToken(sessionId, currentToken);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage() != null ? e.getMessage() : "Something went wrong in Firebase");
        }
    }

    /**
     * Logs a login event with the SDK level and a device model built as manufacturer and model
     * joined without a separator; a crew-details event follows only when a user is known, leaving
     * out nationality or brand when null. A generic login action is tracked last.
     */
    private void logFirebaseAnalytics() {
        Bundle params = new Bundle();
        params.putString(APP_EVENT_PARAMETER_DEVICE_MODEL, Build.MANUFACTURER + Build.MODEL);
        params.putString(APP_EVENT_PARAMETER_OS_VERSION, String.valueOf(Build.VERSION.SDK_INT));
        firebaseAnalytics.logEvent(APP_EVENT_SUCCESSFUL_LOGIN, params);

        if (user != null) {
            params = new Bundle();

            if (user.nationality != null) {
                params.putString(APP_EVENT_PARAMETER_NATIONALITY, user.nationality);
            }

            if (user.brand != null) {
                params.putString(APP_EVENT_PARAMETER_BRAND, user.brand.code);
            }

            firebaseAnalytics.logEvent(APP_EVENT_CREW_DETAILS, params);
        }

        AnalyticsUtils.trackAction("login", "Log In");
    }
}
