package com.ixtario.myrclportal.login.web;

import android.content.Intent;

/**
 * Reads the "url" and "title" extras of the launching Intent and hands them to the view.
 */
public class WebPresenterImpl implements WebPresenter {
    private WebView mWebView;

    public WebPresenterImpl(WebView webView) {
        mWebView = webView;
    }

    @Override
    public void load(Intent intent) {
        // The title is set first, so the toolbar shows it while the page loads.
        mWebView.setTitle(intent.getStringExtra("title"));
        mWebView.setUrl(intent.getStringExtra("url"));
    }
}
