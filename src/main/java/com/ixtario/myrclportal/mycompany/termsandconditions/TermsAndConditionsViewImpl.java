/*
 * Activity that shows the terms and conditions in a WebView inside a swipe-to-refresh layout.
 * onCreate finds the views, enables JavaScript and a fit-to-width layout, and installs a client
 * that reveals the WebView when a page finishes and blanks failed main-frame loads. No caching
 * settings or link interception are set here, so links load inside the WebView with its default
 * cache behaviour. The presenter is created last because its first load immediately calls back
 * into showWebView and setRefreshing.
 */
package com.ixtario.myrclportal.mycompany.termsandconditions;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public class TermsAndConditionsViewImpl extends RefreshableNavigationViewImpl implements TermsAndConditionsView {
    private TermsAndConditionsPresenter mTermsAndConditionsPresenter;
    private WebView mWebView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_and_conditions_activity);
        mProgressBar=(ProgressBar)findViewById(R.id.terms_and_condition_progressbar);
        mWebView=(WebView)findViewById(R.id.terms_and_condition_webview);
        // All three views must be found before the presenter is created, or its first callbacks
        // would reach null fields.
        mSwipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.terms_and_condition_swiperefreshlayout);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The WebView keeps the visibility from its layout until a page has finished
                // loading.
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main document is swapped for a blank page. Failed subresources
                // leave the current page in place.
                if (request.isForMainFrame()) {
                    view.loadUrl("about:blank");
                }

            }
        });
        // This activity must be a SwipeRefreshLayout.OnRefreshListener for this call to compile,
        // and that role comes from its base class.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mTermsAndConditionsPresenter = new TermsAndConditionsPresenterImpl(this);
        mTermsAndConditionsPresenter.loadTermsAndConditions();
    }

    @Override
    public void showWebView(String url) {
        // A single load with no forced reload, so what gets shown depends on the WebView's default
        // caching.
        mWebView.loadUrl(url);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // The change is posted to the layout's queue, so the spinner updates on the UI thread in a
        // later pass rather than inside the presenter's call.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        // Returns null until onCreate has assigned the presenter.
        return mTermsAndConditionsPresenter;
    }

}
