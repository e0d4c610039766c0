/*
 * Shows a news page in a WebView, sends an analytics event through FirebaseUtils for each newly
 * seen article and each link opened outside the app, and swaps to an error view with a retry card
 * when the main page fails to load. onCreate sets up the WebView and installs a client whose
 * callbacks show and hide the progress dialog, route links and handle errors, then loads the URL
 * from the intent. The shared state is visitedArticles, which stops repeat article events, and
 * isRefreshed, set by loadMicrosite and cleared by onPageFinished or onReceivedError. A non-null
 * materialDialog means a progress dialog is on screen, and the lifecycle methods pause, resume and
 * destroy the WebView.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityCorporateNewsBinding;
import com.ixtario.myrclportal.databinding.LayoutCorporateNewsBinding;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.contract.landing.CorporateNewsContract;
import com.ixtario.myrclportal.utils.FirebaseUtils;
import com.ixtario.myrclportal.utils.VideoJavaScriptInterface;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CorporateNewsActivity extends TimeOutActivity implements CorporateNewsContract {

    private ActivityCorporateNewsBinding activityDataBinding;

    private LayoutCorporateNewsBinding contentView;

    public static final String CorporateNewsURLIntent = "CorporateNewsURL";
    public static final String CorporateNewsPathComponentsURLIntent = "CorporateNewsPathComponentsURLIntent";

    /**
     * Non-null only while a progress dialog is showing; onPageStarted checks it so a redirect
     * chain does not stack several dialogs.
     */
    private MaterialDialog materialDialog;
    /**
     * Kept so the anonymous WebViewClient can reach the activity, since this inside the client
     * refers to the client.
     */
    private Activity mActivity;

    /**
     * Cleaned article names already reported, so each article sends its event only once per
     * activity instance.
     */
    private List<String> visitedArticles = new ArrayList<>();
    /**
     * True while a retry started by loadMicrosite is loading, telling onPageFinished to hide the
     * error view and show the WebView again.
     */
    private boolean isRefreshed = false;

    /**
     * Sets no extras, so the caller must add CorporateNewsURLIntent, which both onCreate and
     * loadMicrosite read as the page to load.
     */
    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, CorporateNewsActivity.class);

        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_corporate_news);
        setSupportActionBar(activityDataBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        activityDataBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());


        contentView = activityDataBinding.content;
        mActivity = this;

        // JavaScript must be on for the video script run on touch and for the interface added
        // below.
        contentView.webview.getSettings().setJavaScriptEnabled(true);
        contentView.webview.getSettings().setLoadsImagesAutomatically(true);
        contentView.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        contentView.webview.getSettings().setUseWideViewPort(true);
        contentView.webview.getSettings().setAllowContentAccess(true);

        contentView.webview.getSettings().setAppCacheEnabled(true);
        contentView.webview.getSettings().setDomStorageEnabled(true);
        contentView.webview.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        contentView.webview.getSettings().setDatabaseEnabled(true);
        contentView.webview.getSettings().setUseWideViewPort(true);
        contentView.webview.getSettings().setLoadWithOverviewMode(true);
        contentView.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Page scripts reach this interface under the global name Android.
        contentView.webview.addJavascriptInterface(new VideoJavaScriptInterface(this, VideoJavaScriptInterface.APP_EVENT_CORONA_NEWS_LETTER_VIDEO), "Android");

        // On each touch the video check script runs and the hit-test type is saved; returning
        // false lets the WebView still handle the touch.
        contentView.webview.setOnTouchListener((view, event) -> {
            contentView.webview.evaluateJavascript(VideoJavaScriptInterface.videoPlayingScript(), null);

            WebView.HitTestResult hr = ((WebView) view).getHitTestResult();

            hitResult = hr.getType();

            return false;
        });

        contentView.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);

                // Example: a URL ending in /news/covid-update-1 gives covid-update-1, then
                // covidupdate1 once non-alphanumerics are stripped; a URL ending in a slash gives
                // an empty name and sends nothing.
                if (url.lastIndexOf('/') != -1) {
                    String eventname = url.substring(url.lastIndexOf('/') + 1);
                    eventname = eventname.replaceAll("[^a-zA-Z0-9]", "");

                    if (eventname != null && eventname.length() > 0 && !visitedArticles.contains(eventname)) {

                        String firebaseMessage = CoronaVirusActivity.GetEventName(mActivity, eventname);
                        FirebaseUtils.sendFirebaseEvent(mActivity, firebaseMessage);
                        visitedArticles.add(eventname);

                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                // Returning false lets the WebView load the URL itself, and true means this method
                // has handled it.
                boolean overrideurl = false;

                String url = request.getUrl().toString();
                String EventName = request.getUrl().getLastPathSegment();
                String firebaseMessage = CoronaVirusActivity.GetEventName(mActivity, EventName);

                // Partner booking pages load inside the WebView; the news landing address closes
                // this screen; any other link is reported and handed to an outside app. The event
                // name is worked out for every link but sent only in the last case.
                if (isPartnerBookingUrl(request.getUrl())) {

                    overrideurl = false;

                } else if (url.toLowerCase().contains("https://news-landing.example/")) {

                    overrideurl = true;
                    goBackToNewsLetter();

                } else {
                    overrideurl = true;
                    FirebaseUtils.sendFirebaseEvent(mActivity, firebaseMessage);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("Link", "No app can open " + url, e);
                    }

                }

                return overrideurl;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Showing a dialog while the activity is finishing can fail, hence the isFinishing
                // check.
                if (materialDialog == null && !mActivity.isFinishing()) {
                    showProgressDialog();
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);


            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onLoadResource(view, url);


                if (!mActivity.isFinishing()) {
                    hideProgressDialog();

                }
                // Only a retry resets the views; onReceivedError clears isRefreshed, so when a
                // retry fails, onPageFinished leaves the error view shown.
                if (isRefreshed) {
                    isRefreshed = false;
                    contentView.errorView.setVisibility(View.GONE);
                    contentView.buttonCardView.setVisibility(View.GONE);
                    contentView.webview.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.i("Error", errorCode + " " + description + " " + failingUrl);

                // On API 23+ only main-frame failures are passed on to this method.
                showSomethingWentWrong("Something went wrong. Please try again later");
                isRefreshed = false;
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                if (req.isForMainFrame()) {
                    // Sub-resource failures such as a missing image are dropped, so only a failed
                    // main page replaces the content with the error view.
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                }
            }
        });

        String mUrl = this.getIntent().getStringExtra(CorporateNewsActivity.CorporateNewsURLIntent);
        // The event name comes from the path-components extra when present, otherwise from the
        // loaded URL itself.
        String eventUrl = mUrl;
        if (this.getIntent().getStringExtra(CorporateNewsActivity.CorporateNewsPathComponentsURLIntent) != null) {
            eventUrl = this.getIntent().getStringExtra(CorporateNewsActivity.CorporateNewsPathComponentsURLIntent);
        }
        contentView.webview.loadUrl(mUrl);
        String messageprefix = CoronaVirusActivity.GetEventName(this, eventUrl);
        FirebaseUtils.sendFirebaseEvent(this, messageprefix);

        contentView.buttonCardView.setOnClickListener(view -> loadMicrosite());

    }

    @Override
    public void onBackPressed() {

            super.onBackPressed();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 28 fonts are applied through the ViewPump wrapper, on older versions through
        // the Calligraphy wrapper.
        if (Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }
        else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void showSomethingWentWrong(String message) {
        // The retry card is shown with the error, and its click handler calls loadMicrosite.
        contentView.webview.setVisibility(View.GONE);
        contentView.errorView.setVisibility(View.VISIBLE);
        contentView.buttonCardView.setVisibility(View.VISIBLE);


        contentView.setMessage(message);

    }

    @Override
    public void loadMicrosite() {
        // Set before loading so onPageFinished for this load restores the WebView.
        isRefreshed = true;
        // Always reloads the starting URL from the intent, not the page that failed.
        String mUrl = this.getIntent().getStringExtra(CorporateNewsActivity.CorporateNewsURLIntent);
        contentView.webview.loadUrl(mUrl);
        contentView.webview.clearHistory();
        contentView.webview.clearCache(true);
    }

    @Override
    public void showProgressDialog() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // Clearing the field afterwards lets onPageStarted open a new dialog for the next load.
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }


    @Override
    public void goBackToNewsLetter() {
        finish();
    }

    private static boolean isPartnerBookingUrl(Uri uri) {
        return uri != null
                && "https".equalsIgnoreCase(uri.getScheme())
                && "partner-booking.example".equalsIgnoreCase(uri.getHost());
    }
    /**
     * The touch listener writes the hit-test type of the latest touch here.
     */
    private int hitResult = WebView.HitTestResult.UNKNOWN_TYPE;

    @Override
    protected void onPause() {
        contentView.webview.onPause();
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
        // process; onResume restarts them.
        contentView.webview.pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        contentView.webview.resumeTimers();
        contentView.webview.onResume();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the WebView and window go away so it is not left attached
        // to a destroyed activity.
        hideProgressDialog();
        contentView.webview.destroy();
        super.onDestroy();
    }
}
