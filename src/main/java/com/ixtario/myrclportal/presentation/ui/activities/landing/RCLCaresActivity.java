/*
 * Sets up a MicrositeActivity for one fixed web page. onCreate inflates the data-bound layout and
 * hands its toolbar, web view, error view and button card to setupMicrosite. The three overrides
 * supply the page address, the video event prefix and a way to show an error text. setErrorMessage
 * writes to the binding field assigned in onCreate.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityRclCaresBinding;
import com.ixtario.myrclportal.utils.VideoJavaScriptInterface;

/**
 * The crew care site of the landing screen's banner.
 */
public class RCLCaresActivity extends MicrositeActivity {

    public static final String RCL_CARES_URL = "https://newsletter.example/rcl-cares";

    private ActivityRclCaresBinding activityDataBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, RCLCaresActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before setupMicrosite, because every view passed to it comes
        // from this binding.
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_rcl_cares);
        setupMicrosite(activityDataBinding.toolbar, activityDataBinding.content.webview,
                activityDataBinding.content.errorView, activityDataBinding.content.buttonCardView);
    }

    @Override
    protected String getMicrositeUrl() {
        return RCL_CARES_URL;
    }

    @Override
    protected String getVideoEventPrefix() {
        return VideoJavaScriptInterface.APP_EVENT_RCL_CARES_VIDEO;
    }

    @Override
    protected void setErrorMessage(String message) {
        // The text goes into the content binding's message variable, so the layout shows it
        // without the view being looked up here.
        activityDataBinding.content.setMessage(message);
    }
}
