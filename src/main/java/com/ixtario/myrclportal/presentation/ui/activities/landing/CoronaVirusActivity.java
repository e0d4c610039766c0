package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityCoronaVirusBinding;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerPresenterImpl;
import com.ixtario.myrclportal.presentation.contract.landing.CoronaVirusContract;
import com.ixtario.myrclportal.utils.VideoJavaScriptInterface;

/**
 * The health updates site of the landing screen's banner. Its link to the news landing page ends
 * the screen with RESULT_OK, which the landing screen answers by opening the news.
 */
public class CoronaVirusActivity extends MicrositeActivity implements CoronaVirusContract {

    public static final String CORONA_VIRUS_URL = "https://newsletter.example/corona-virus";
    private static final String NEWS_LANDING_URL = "https://news-landing.example/";

    private ActivityCoronaVirusBinding activityDataBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, CoronaVirusActivity.class);
    }

    /**
     * The Firebase event of a page of the microsites: the site's prefix (by the screen given)
     * and the last part of the page's path in letters and digits, cut to the 40 characters
     * Firebase takes. ".../news/covid-19_update" gives "CORONA_NEWS_PAGE_covid19update".
     */
    public static String GetEventName(Context context, String page) {
        String prefix = context instanceof RCLCaresActivity ? NavigationDrawerPresenterImpl.APP_EVENT_RCL_CARES
                : context instanceof YourWellBeingActivity ? NavigationDrawerPresenterImpl.APP_EVENT_YOUR_WELL_BEING
                : NavigationDrawerPresenterImpl.APP_EVENT_CORONA_NEWS_PAGE + "_";
        String name = page == null ? "" : page.substring(page.lastIndexOf('/') + 1).replaceAll("[^a-zA-Z0-9]", "");
        String event = prefix + name;
        return event.length() > 40 ? event.substring(0, 40) : event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_corona_virus);
        setupMicrosite(activityDataBinding.toolbar, activityDataBinding.content.webview,
                activityDataBinding.content.errorView, activityDataBinding.content.buttonCardView);
    }

    @Override
    protected boolean onLink(Uri uri) {
        if (uri.toString().toLowerCase().startsWith(NEWS_LANDING_URL)) {
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return super.onLink(uri);
    }

    @Override
    protected String getMicrositeUrl() {
        return CORONA_VIRUS_URL;
    }

    @Override
    protected String getVideoEventPrefix() {
        return VideoJavaScriptInterface.APP_EVENT_CORONA_NEWS_LETTER_VIDEO;
    }

    @Override
    protected void setErrorMessage(String message) {
        activityDataBinding.content.setMessage(message);
    }
}
