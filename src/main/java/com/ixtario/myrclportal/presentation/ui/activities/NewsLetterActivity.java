/*
 * Shows a newsletter page in a WebView for the stored session. onCreate builds the page URL from
 * an intent extra on a fixed https host, reads the saved session and form-encodes its id, a fixed
 * app id and the account id. It then either loads the URL with those values as a query string,
 * posts them as the body, or shows the error view. A WebViewClient routes each navigation: files
 * open in another app, a confirmation page finishes with RESULT_OK, a portal-home link logs out,
 * and mail links go to a mail app. The retry button sets isRefreshed through loadNewsLetter so
 * that onPageFinished can swap the error view back for the WebView, and materialDialog is shared
 * by the page callbacks so that they stack no more than one progress dialog.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.ActivityNewsLetterBinding;
import com.ixtario.myrclportal.databinding.LayoutNewsLetterBinding;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.NewsLetterContract;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class NewsLetterActivity extends TimeOutActivity implements NewsLetterContract {
    /**
     * Both keys carry the canonical class name as a prefix so they stay apart from other extras;
     * newIntent writes them and onCreate reads them back.
     */
    public static final String KEY_URL = NewsLetterActivity.class.getCanonicalName() + ".URL";
    public static final String KEY_TITLE = NewsLetterActivity.class.getCanonicalName() + ".TITLE";
    private ActivityNewsLetterBinding activityDataBinding;
    private LayoutNewsLetterBinding contentView;
    private Activity mActivity;
    private String newsletterUrl;
    private MaterialDialog materialDialog;
    /**
     * True from a retry until the next page finishes or fails; while set, a finished page hides
     * the error view and shows the WebView again.
     */
    private boolean isRefreshed = false;
    private final String API_APP_ID = "YOUR_API_APP_ID";
    /**
     * Form-encoded credentials, or null if encoding threw; sent as the POST body or as a query
     * string depending on the path.
     */
    private String postData;
    private final String MAIL_URI = "mailto:";

    public static Intent newIntent(Context context, String url, String title) {
        Intent i = new Intent(context, NewsLetterActivity.class);
        i.putExtra(KEY_URL, url);
        i.putExtra(KEY_TITLE, title);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_letter);

        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        activityDataBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        contentView = activityDataBinding.content;
        mActivity = this;

        // A missing extra appends "null", giving host "newsletter.examplenull", and an extra
        // starting with ".org" gives host "newsletter.example.org"; isNewsletterHost rejects both,
        // so the error view shows instead.
        newsletterUrl = "https://newsletter.example" + getIntent().getSerializableExtra(KEY_URL);
        // The "" + prefix shows a missing title as the text "null" rather than passing null.
        actionBar.setTitle("" + getIntent().getSerializableExtra(KEY_TITLE));

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        Session session = sessionRepository.getSession();

        postData = null;

        try {
            // Each value is URL-encoded as UTF-8 so the string is valid form data; an id "a b"
            // becomes "a+b".
            postData = "API-SID=" + URLEncoder.encode(session.id, "UTF-8") +
                    "&API-AppId=" + URLEncoder.encode(API_APP_ID, "UTF-8") +
                    "&API-User=" + URLEncoder.encode(session.accountId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // postData stays null here, which sends the POST path in onCreate to the error view.
            Log.e("Exception", e.getMessage());
        }

        contentView.webview.getSettings().setJavaScriptEnabled(true);
        contentView.webview.getSettings().setLoadsImagesAutomatically(true);
        contentView.webview.getSettings().setUseWideViewPort(true);
        contentView.webview.getSettings().setLoadWithOverviewMode(true);
        contentView.webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true means the app handled the URL and the WebView loads nothing;
                // false lets the WebView load it.
                boolean overrideUrl = true;
                String url = request.getUrl().toString();
                // This is a substring test anywhere in the URL, so "file.pdf?x=1" also matches;
                // the file opens in another app and the WebView stays on its page.
                if (url.toLowerCase().contains(".pdf")
                        || url.toLowerCase().contains(".jpg")
                        || url.toLowerCase().contains(".jpeg")
                        || url.toLowerCase().contains(".png")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.toLowerCase().contains("assignment-confirmation")) {
                    // The confirmation page ends the activity and returns the launching intent as
                    // the result data.
                    Intent data = getIntent();
                    setResult(RESULT_OK, data);
                    finish();
                } else if (url.toLowerCase().contains("https://newsletter.example")) {
                    overrideUrl = false;
                } else if (url.toLowerCase().contains("https://home-portal.example/")) {
                    // The portal home link deletes the session and clears the task, while
                    // returning false still lets the WebView begin loading it.
                    showLoginScreen();
                    overrideUrl = false;
                } else if (url.toLowerCase().contains(MAIL_URI)) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(url));
                    // A mail link goes to a mail app only if one resolves; if none does, nothing
                    // happens and the URL is still consumed.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } else {
                    // Other URLs go to the String overload, which this client does not override,
                    // so the base WebViewClient version decides.
                    overrideUrl = shouldOverrideUrlLoading(view, url);
                }
                return overrideUrl;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The null check keeps redirects that start several pages from stacking dialogs,
                // and no dialog opens on a finishing activity.
                if (materialDialog == null && !mActivity.isFinishing()) {
                    showProgressDialog();
                }
            }

            @Override
            public void onLoadResource(WebView view, String s) {
                super.onLoadResource(view, s);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onLoadResource(view, url);
                if (!mActivity.isFinishing()) {
                    hideProgressDialog();
                }
                // Errors clear isRefreshed, so a retry that fails leaves the error view in place.
                if (isRefreshed) {
                    isRefreshed = false;
                    contentView.errorView.setVisibility(View.GONE);
                    contentView.buttonCardView.setVisibility(View.GONE);
                    contentView.webview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Any main-frame error lands here and replaces the page with the error view and
                // its retry button.
                showSomethingWentWrong("Something went wrong. Please try again later");
                isRefreshed = false;
            }

            // On M and above this overload also fires for failed subresources; only a failing
            // main-frame request switches to the error view.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                if (req.isForMainFrame()) {
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                }
            }

        });
        // History and cache are wiped first, so back navigation and stale responses from earlier
        // pages don't carry over.
        contentView.webview.clearHistory();
        contentView.webview.clearCache(true);
        if (!isNewsletterHost(newsletterUrl)) {
            showSomethingWentWrong("Something went wrong. Please try again later");
        } else if (newsletterUrl.contains("/ukrainian-fund-mobile")) {
            contentView.webview.loadUrl(newsletterUrl + "?" + postData);
        } else {
            if (postData != null) {
                contentView.webview.postUrl(newsletterUrl, postData.getBytes());
            } else {
                showSomethingWentWrong("Something went wrong. Please try again later");
            }
        }

        // The retry card repeats the load through loadNewsLetter.
        contentView.buttonCardView.setOnClickListener(view -> loadNewsLetter());
    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first and leaves the activity only when there is
        // none.
        if (contentView.webview.canGoBack()) {
            contentView.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The font context wrapper depends on the SDK: above P it is ViewPump, otherwise
        // Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void showSomethingWentWrong(String message) {
        // Hides the WebView, shows the error view and the retry card, and binds the message to the
        // layout.
        contentView.webview.setVisibility(View.GONE);
        contentView.errorView.setVisibility(View.VISIBLE);
        contentView.buttonCardView.setVisibility(View.VISIBLE);
        contentView.setMessage(message);
    }

    @Override
    public void loadNewsLetter() {
        // Set before loading so that onPageFinished restores the WebView once the retry succeeds.
        isRefreshed = true;
        contentView.webview.clearHistory();
        contentView.webview.clearCache(true);
        if (!isNewsletterHost(newsletterUrl)) {
            isRefreshed = false;
            showSomethingWentWrong("Something went wrong. Please try again later");
        } else if (newsletterUrl.contains("/ukrainian-fund-mobile")) {
            contentView.webview.loadUrl(newsletterUrl + "?" + postData);
        } else {
            contentView.webview.postUrl(newsletterUrl, postData.getBytes());
        }
    }

    private boolean isNewsletterHost(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "newsletter.example".equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void showProgressDialog() {
        // An indeterminate dialog the user can't cancel; it is kept in the field so that
        // onPageStarted and hideProgressDialog can see it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .progress(true, 0).cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // The null check and reset make repeat calls harmless, e.g. onPageFinished followed by
        // onDestroy.
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    @Override
    public void showLoginScreen() {
        SharedPreferences sessionSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient sessionPropertiesClient = new SharedPreferencesPropertiesClient(sessionSharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(sessionPropertiesClient);
        // The stored session is removed before login starts in a fresh task, and finishAffinity
        // closes the activities that remain.
        sessionRepository.deleteSession();
        Intent intent = new Intent(mActivity, LoginViewImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        mActivity.finishAffinity();
    }

    @Override
    protected void onPause() {
        // pauseTimers pauses timers for all WebViews in the process, not only this one; onResume
        // undoes both calls in reverse order.
        contentView.webview.onPause();
        contentView.webview.pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        contentView.webview.resumeTimers();
        contentView.webview.onResume();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the WebView destroyed before super.onDestroy, so neither
        // outlives the activity window.
        hideProgressDialog();
        contentView.webview.destroy();
        super.onDestroy();
    }

}
