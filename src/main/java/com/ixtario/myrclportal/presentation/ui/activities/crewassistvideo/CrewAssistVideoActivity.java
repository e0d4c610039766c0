/*
 * Plays a guide video for the crew assist chat by loading a fixed video address into the layout's
 * WebView once onCreate has configured its settings.
 */
package com.ixtario.myrclportal.presentation.ui.activities.crewassistvideo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityCrewAssistVideoBinding;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;

/**
 * Activity which displays video about the functionality of the Crew Assist Chat Module.
 */
public class CrewAssistVideoActivity extends TimeOutActivity {

    /**
     * DataBinding instance
     */
    private ActivityCrewAssistVideoBinding activityDataBinding;

    public static final String VideoURL = "https://videos.example/images/videos/Guide_CrewAssistChat2022.mp4";

    /**
     * Builds an explicit intent with no extras, since onCreate reads nothing from it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, CrewAssistVideoActivity.class);
        return intent;
    }

    // ==============================================================
    // Overriding methods
    // ==============================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set Layout and databinding
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_crew_assist_video);

        //Initialize the web view to play the video
        WebSettings webSettings = activityDataBinding.webView.getSettings();
        // Together with the wide viewport below, this lets the page lay out at its own width and
        // first show zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // The cache folder is the app's private cache directory, set before caching is switched
        // on.
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        // Loaded last so that every setting above applies to this first load.
        activityDataBinding.webView.loadUrl(VideoURL);
    }

}
