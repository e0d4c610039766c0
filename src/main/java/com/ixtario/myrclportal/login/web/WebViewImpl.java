/*
 * Builds the page screen: it finds the WebView and progress bar, sets the page settings, and
 * installs a client that shows the bar while a page loads and shows an error message when the page
 * itself fails. WebPresenterImpl then reads the Intent and calls back setTitle and setUrl. It is
 * made only after mWebView is found, because setUrl loads straight into it. Back walks the
 * WebView's history before it leaves the screen, and onDestroy releases the WebView.
 */
package com.ixtario.myrclportal.login.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;

/**
 * Shows one web page, given by the "url" and "title" extras, under a toolbar whose arrow goes
 * back. Links of the page open in the same view; Back steps back through them first.
 */
public class WebViewImpl extends SingleNavigationViewImpl implements WebView {
    private android.webkit.WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        mWebView = (android.webkit.WebView) findViewById(R.id.web_webview);
        mProgressBar = (ProgressBar) findViewById(R.id.web_progressbar);

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and DOM storage are on for pages that need scripts. Overview mode together
        // with the wide viewport zooms out a wide page to fit the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself shows the error. Failed sub-resources, such as
                // one image, leave the page as it is.
                if (request.isForMainFrame()) {
                    mProgressBar.setVisibility(View.GONE);
                    showError("Something went wrong. Please try again later", -2);
                }
            }
        });

        // Runs last, once the client is set, so the first page load already drives the progress
        // bar.
        new WebPresenterImpl(this).load(getIntent());
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void setUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity goes. The view must not be used after destroy.
        mWebView.destroy();
        super.onDestroy();
    }
}
