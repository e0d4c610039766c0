/*
 * Shows the job board site through MicrositeActivity. onCreate inflates the bound layout and hands
 * the toolbar, WebView, error view and retry card to setupMicrosite, which loads CTRAC_URL. Both
 * event hooks return null, so no page or video is logged to Firebase and no JavaScript interface
 * is added.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityCtracBinding;
import com.ixtario.myrclportal.presentation.contract.landing.CtracContract;

/**
 * The job board site (the landing screen's Job Board tile, and the pre-login articles' search
 * card), which needs no sign-in.
 */
public class CtracActivity extends MicrositeActivity implements CtracContract.View {

    public static final String CTRAC_URL = "https://test.jobboard.example";

    private ActivityCtracBinding activityDataBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, CtracActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ctrac);
        // Must follow the binding: setupMicrosite uses the bound views at once and starts the
        // first load.
        setupMicrosite(activityDataBinding.toolbar, activityDataBinding.content.webview,
                activityDataBinding.content.errorView, activityDataBinding.content.buttonCardView);
    }

    @Override
    public void loadCtrac() {
        // Reloads the site's first page and clears the back history. Once that page finishes, the
        // error view and retry card are hidden again.
        loadMicrosite();
    }

    @Override
    protected String getMicrositeUrl() {
        return CTRAC_URL;
    }

    @Override
    protected String getVideoEventPrefix() {
        return null;
    }

    @Override
    protected String getEventName(String page) {
        // Null makes logEvent skip each page, unlike the default, which builds a name through
        // CoronaVirusActivity.GetEventName.
        return null;
    }

    @Override
    protected void setErrorMessage(String message) {
        activityDataBinding.content.setMessage(message);
    }
}
