/*
 * Another MicrositeActivity bound to a single page. Its layout binding supplies the toolbar, web
 * view, error view and button card that setupMicrosite receives. The overrides return this
 * screen's address constant and its own video event prefix, and route error text into the same
 * binding.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityYourWellBeingBinding;
import com.ixtario.myrclportal.utils.VideoJavaScriptInterface;

/**
 * The well-being site of the landing screen's banner.
 */
public class YourWellBeingActivity extends MicrositeActivity {

    public static final String YOUR_WELL_BEING_URL = "https://newsletter.example/your-well-being";

    private ActivityYourWellBeingBinding activityDataBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, YourWellBeingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binding has to exist before the setupMicrosite call on the next line, which reads
        // all four views from it; reversing the two steps would pass views that are not there yet.
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_your_well_being);
        setupMicrosite(activityDataBinding.toolbar, activityDataBinding.content.webview,
                activityDataBinding.content.errorView, activityDataBinding.content.buttonCardView);
    }

    @Override
    protected String getMicrositeUrl() {
        return YOUR_WELL_BEING_URL;
    }

    @Override
    protected String getVideoEventPrefix() {
        // A separate prefix from the other microsite screens, so video events from this page carry
        // their own name.
        return VideoJavaScriptInterface.APP_EVENT_YOUR_WELL_BEING_VIDEO;
    }

    @Override
    protected void setErrorMessage(String message) {
        activityDataBinding.content.setMessage(message);
    }
}
