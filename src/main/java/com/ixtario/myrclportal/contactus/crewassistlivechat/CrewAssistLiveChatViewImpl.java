/*
 * Activity for crew assist live chat: it configures a WebView, creates its presenter and asks it
 * to load, then renders whatever the presenter calls back with. A successful load opens the chat
 * address in the WebView, which is shown in place of the loading bar once onPageFinished fires;
 * errors hide the WebView and show the error panel with text. Pull-to-refresh is wired to this
 * activity, and getRefreshablePresenter exposes the presenter.
 */
package com.ixtario.myrclportal.contactus.crewassistlivechat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

public class CrewAssistLiveChatViewImpl extends RefreshableNavigationViewImpl implements CrewAssistLiveChatView {

    private  ProgressBar mLoading, mProgressBar;
    private WebView mWebView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CrewAssistLiveChatPresenterImpl mCrewAssistLiveChatPresenter;
    private TextView mErrorText;
    private LinearLayout mErrorView;
    private boolean is_emergency = false;
    public static final String IS_EMERGENCY_STRING = "IS_EMERGENCY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.crewassist_live_chat_activity);

        mProgressBar = (ProgressBar) findViewById(R.id.crewassist_live_chat_progressbar);
        mLoading = (ProgressBar) findViewById(R.id.loading_progressbar);
        mWebView = (WebView) findViewById(R.id.crewassist_live_chat_webview);
        mErrorView = (LinearLayout) findViewById(R.id.error_linearlayout);
        mErrorText = (TextView) findViewById(R.id.error_textView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.crewassist_live_chat_swiperefreshlayout);

        // The emergency flag stays false unless the launching intent carries the extra.
        if(getIntent().hasExtra(IS_EMERGENCY_STRING)){
            is_emergency = getIntent().getBooleanExtra(IS_EMERGENCY_STRING, false);
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        mWebView.getSettings().setJavaScriptEnabled( true );
        mWebView.getSettings().setLoadsImagesAutomatically( true );
        mWebView.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE );
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);


        // Each finished page load shows the WebView and hides both the error panel and the loading
        // bar, so a successful refresh clears an earlier error.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                mWebView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                mLoading.setVisibility(View.GONE);
            }



        });

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The presenter is created only after all views are found, because its callbacks touch
        // them.
        mCrewAssistLiveChatPresenter = new CrewAssistLiveChatPresenterImpl(this);
        mCrewAssistLiveChatPresenter.load(getApplicationContext());

        // The tracked state name is the lowercased constant, crewassist_live_chat.
        AnalyticsUtils.trackState(this, "CREWASSIST_LIVE_CHAT".toLowerCase());

    }


    @Override
    public void showWebView(String url, String sid) {

        // The sid query is appended only when sid is non-null, so "abc" yields url + "?sid=abc"
        // and null yields the bare url.
        String sessionId = "";
        if(sid != null)
            sessionId = "?sid="+sid;

        mWebView.loadUrl(url
                + sessionId);
        // The second loadUrl runs window.location.reload(true) as script in the WebView right
        // after the address load is issued.
        mWebView.loadUrl("javascript:window.location.reload( true )");
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // Posting puts the change on the layout's message queue, so it runs on the UI thread
        // whichever thread calls setRefreshing.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public CrewAssistLiveChatPresenter getRefreshablePresenter() {
        return mCrewAssistLiveChatPresenter;
    }

    @Override
    public void showSomethingWentWrong() {
        mLoading.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        // Uses the app string resource; showErrorMessage below does the same view switch with
        // caller-supplied text.
        mErrorText.setText(getString(R.string.something_went_wrong));
    }

    @Override
    public void showLoginScreen() {
        Intent intent = new Intent(this, LoginViewImpl.class);
        // The new-task and clear-task flags drop the existing back stack so the login screen
        // becomes the only activity, and finish closes this one as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        mLoading.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorText.setText(message);
    }
}
