/*
 * Base for screens that show one web page, with the toolbar, WebView and loading, content and
 * error views supplied by the subclass through the abstract getters. onViewCreated installs the
 * toolbar as the action bar, configures the WebView and its client, wires the retry button, and
 * then calls load. Once showContent has called loadUrl, the client opens a progress dialog when a
 * page starts. It closes the dialog when the page finishes or the main frame fails, and sends the
 * user to sign in on a 401. The single dialog field is shared by the client callbacks and
 * onDestroyView.
 */
package com.ixtario.myrclportal.presentation.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;

/**
 * A web page under its own toolbar, with loading, error and content states: the presenter's
 * load shows loading, then content, which loads the page. The toolbar's arrow returns to the
 * landing screen; Back steps back through the page's links first (see onBackPressed).
 */
public abstract class WebPageFragment<V extends MvpView, P extends MvpPresenter<V>, T extends ViewDataBinding>
        extends MVPFragmentDataBinding<V, P, T> {

    /**
     * At most one dialog at a time: onPageStarted only shows one while this is null, and
     * hideProgressDialog clears it again.
     */
    private MaterialDialog materialDialog;

    protected abstract Toolbar getToolbar();

    protected abstract WebView getWebView();

    protected abstract View getLoadingView();

    protected abstract View getContentView();

    protected abstract LayoutErrorViewBinding getErrorView();

    /** The page to show; null shows the error view. */
    protected abstract String getUrl();

    protected abstract String getTitle();

    /** Asks the presenter to load the screen. */
    protected abstract void load();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The host must be an AppCompatActivity; the cast fails otherwise.
        activity.setSupportActionBar(getToolbar());
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(getTitle());
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The arrow leaves for the landing screen rather than stepping back through the page
        // history as Back does.
        getToolbar().setNavigationOnClickListener(v -> showLandingScreen());

        WebSettings settings = getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Overview mode with a wide viewport lays the page out at its own width and then fits it
        // to the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Redirects and link taps start new pages, and the null check keeps them to one
                // dialog. isAdded prevents showProgressDialog from calling getContext once the
                // fragment has left its activity.
                if (materialDialog == null && isAdded()) {
                    showProgressDialog();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources such as images are ignored; only a failure of the page
                // itself replaces it with the error view.
                if (request.isForMainFrame()) {
                    hideProgressDialog();
                    showError();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                // As with network errors, an HTTP error on a sub-resource leaves the page and
                // dialog as they are.
                if (!request.isForMainFrame()) {
                    return;
                }
                hideProgressDialog();
                // The site refuses an ended session: the user signs in again.
                if (response.getStatusCode() == 401) {
                    showLoginScreen();
                } else {
                    showError();
                }
            }
        });

        LayoutErrorViewBinding errorView = getErrorView();
        errorView.refreshButton.setTitle(getString(R.string.try_again));
        errorView.refreshButton.getRoot().setVisibility(View.VISIBLE);
        // Retry runs the whole cycle again through the subclass's load.
        errorView.refreshButton.getRoot().setOnClickListener(v -> load());

        // Called last, after the client is set, so the page load that showContent later starts is
        // already watched.
        load();
    }

    /**
     * Back for the host activity: steps back through the page's links and returns false, or
     * returns true when the host may close.
     */
    public boolean onBackPressed() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
            return false;
        }
        return true;
    }

    public void showLoading() {
        LceAnimator.showLoading(getLoadingView(), getContentView(), getErrorView().getRoot());
    }

    public void showContent() {
        // A null url never reaches loadUrl; the error view is shown instead.
        if (getUrl() == null) {
            showError();
            return;
        }
        LceAnimator.showContent(getLoadingView(), getContentView(), getErrorView().getRoot());
        getWebView().loadUrl(getUrl());
    }

    public void showError() {
        // Every failure, whether from the url, the network or HTTP, shows the same generic
        // message.
        getErrorView().setMessage(getString(R.string.something_went_wrong));
        LceAnimator.showErrorView(getLoadingView(), getContentView(), getErrorView().getRoot());
    }

    /**
     * Not cancelable, so the dialog stays until a page finishes, the main frame fails, or the view
     * is destroyed.
     */
    public void showProgressDialog() {
        materialDialog = new MaterialDialog.Builder(getContext())
                .content("Loading...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    public void hideProgressDialog() {
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    public void showLandingScreen() {
        Intent intent = new Intent(getActivity(), LandingActivity.class);
        // The landing screen below is brought back rather than opened again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // The host is finished so that it does not remain on the stack above the landing screen.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        hideProgressDialog();
        // The dialog is dismissed first; the WebView is then destroyed, so neither getWebView nor
        // onBackPressed should be used after this point.
        getWebView().destroy();
        super.onDestroyView();
    }
}
