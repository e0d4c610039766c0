/*
 * Activity that shows the privacy policy in a WebView inside a swipe-to-refresh layout. onCreate
 * finds the views, configures caching and JavaScript, and installs a client. That client sends
 * links without the portal-api substring to an external app, reveals the WebView when a page
 * finishes, and blanks the page when a main-frame load fails. It then creates the presenter, whose
 * load calls back into showWebView and setRefreshing, so those views must already be assigned.
 */
package com.ixtario.myrclportal.mycompany.privacypolicy;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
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

public class PrivacyPolicyViewImpl extends RefreshableNavigationViewImpl implements PrivacyPolicyView {
    private PrivacyPolicyPresenter mPresenter;
    private WebView mWebView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar mProgressBar;
    public static boolean flag=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_activity);
        mProgressBar=(ProgressBar)findViewById(R.id.privacy_policy_progressbar);
        mWebView=(WebView)findViewById(R.id.privacy_policy_webview);
        mSwipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.privacy_policy_swiperefreshlayout);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // The app cache lives in the app's cache directory. With LOAD_CACHE_ELSE_NETWORK, a cached
        // copy is used whenever one exists, even if it is stale.
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.setWebViewClient(new WebViewClient() {
           @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
               Log.i("Link",url);
               boolean res=false;

               // Links outside the web service open in an external app
               if(!url.contains("portal-api"))
               {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    PrivacyPolicyViewImpl.this.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Log.w("Link", "No app can open " + url, e);
                }
                res=true;

               }
                return res;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Until a page finishes, the WebView keeps the visibility it was given by the
                // layout.
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of subresources such as images leave the page as it is. Only a failed
                // main document is replaced with a blank page, so the WebView's own error page is
                // not shown.
                if (request.isForMainFrame()) {
                    view.loadUrl("about:blank");
                }

            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The presenter is created only after the views are found, because loadPrivacyPolicy
        // immediately reaches mWebView and mSwipeRefreshLayout through showWebView and
        // setRefreshing.
        mPresenter = new PrivacyPolicyPresenterImpl(this);
        mPresenter.loadPrivacyPolicy();
    }

    @Override
    public void showWebView(String url) {
        mWebView.loadUrl(url);
        // After the URL is queued, a script asks the page to reload itself with forced reload
        // requested. This works against the cache-first mode set above.
        mWebView.loadUrl("javascript:window.location.reload( true )");
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // The change is posted to the layout's queue, so it runs on the UI thread in a later pass
        // rather than inside the caller.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(refreshing));
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        // Returns null until onCreate has assigned the presenter.
        return mPresenter;
    }
}
