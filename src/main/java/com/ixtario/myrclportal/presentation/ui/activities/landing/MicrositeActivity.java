package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.landing.MicrositeContract;
import com.ixtario.myrclportal.utils.FirebaseUtils;
import com.ixtario.myrclportal.utils.VideoJavaScriptInterface;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * A site shown in a WebView, as CorporateNewsActivity shows the news: pages of the site's host
 * stay in the view and are logged once each to Firebase, other links open in another app, and a
 * failed load swaps to an error view whose button loads the site again.
 */
public abstract class MicrositeActivity extends TimeOutActivity implements MicrositeContract {

    private WebView webView;
    private View errorView;
    private View buttonCardView;
    private MaterialDialog materialDialog;
    private boolean isRefreshed = false;
    private final List<String> visitedPages = new ArrayList<>();

    /** The site's first page, loaded again by the error view's button. */
    protected abstract String getMicrositeUrl();

    /** Prefix of the Firebase events of the videos played on the site; null logs none. */
    protected abstract String getVideoEventPrefix();

    /** The Firebase event of a page of the site; null logs none. */
    protected String getEventName(String page) {
        return CoronaVirusActivity.GetEventName(this, page);
    }

    /** Puts the message in the error view. */
    protected abstract void setErrorMessage(String message);

    /**
     * Wires the toolbar's up arrow and the site's views, then loads the site. Called by the
     * subclass's onCreate once its binding is set.
     */
    protected void setupMicrosite(Toolbar toolbar, WebView webView, View errorView, View buttonCardView) {
        this.webView = webView;
        this.errorView = errorView;
        this.buttonCardView = buttonCardView;

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        if (getVideoEventPrefix() != null) {
            // Page script reaches this object under the name "Android".
            webView.addJavascriptInterface(new VideoJavaScriptInterface(this, getVideoEventPrefix()), "Android");
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                String page = Uri.parse(url).getLastPathSegment();
                if (page != null && !visitedPages.contains(page)) {
                    logEvent(page);
                    visitedPages.add(page);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return onLink(request.getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (materialDialog == null && !isFinishing()) {
                    showProgressDialog();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getVideoEventPrefix() != null) {
                    // Registers the video handlers of the page, so a played video is logged once.
                    view.evaluateJavascript(VideoJavaScriptInterface.videoPlayingScript(), null);
                }
                if (!isFinishing()) {
                    hideProgressDialog();
                }
                if (isRefreshed) {
                    isRefreshed = false;
                    MicrositeActivity.this.errorView.setVisibility(View.GONE);
                    MicrositeActivity.this.buttonCardView.setVisibility(View.GONE);
                    MicrositeActivity.this.webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    isRefreshed = false;
                    showSomethingWentWrong("Something went wrong. Please try again later");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                if (!request.isForMainFrame()) {
                    return;
                }
                // The site refuses an ended session: the user signs in again.
                if (response.getStatusCode() == 401) {
                    showLoginScreen();
                } else {
                    isRefreshed = false;
                    showSomethingWentWrong("Something went wrong. Please try again later");
                }
            }
        });
        buttonCardView.setOnClickListener(view -> loadMicrosite());

        webView.loadUrl(getMicrositeUrl());
        logEvent(getMicrositeUrl());
    }

    private void logEvent(String page) {
        String event = getEventName(page);
        if (event != null) {
            FirebaseUtils.sendFirebaseEvent(this, event);
        }
    }

    /**
     * Returns true when the link is not loaded in the WebView: links to another host than the
     * site's open in the app that handles them.
     */
    protected boolean onLink(Uri uri) {
        String host = Uri.parse(getMicrositeUrl()).getHost();
        if (host != null && host.equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        logEvent(uri.getLastPathSegment());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Log.w("Link", "No app can open " + uri, e);
        }
        return true;
    }

    @Override
    public void showSomethingWentWrong(String message) {
        webView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        buttonCardView.setVisibility(View.VISIBLE);
        setErrorMessage(message);
    }

    @Override
    public void loadMicrosite() {
        isRefreshed = true;
        webView.loadUrl(getMicrositeUrl());
        webView.clearHistory();
    }

    @Override
    public void showProgressDialog() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    public void showLoginScreen() {
        Intent intent = new Intent(this, LoginViewImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps back through the site's pages before it leaves the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        webView.destroy();
        super.onDestroy();
    }
}
