package com.ixtario.myrclportal.presentation.ui.activities.crewsso;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityCrewSsoPopupBinding;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;

/**
 * Activity which displays Informative Dialog for the Crew SSO Module.
 */
public class CrewSSOPopupActivity extends TimeOutActivity {

    /**
     * Return Codes
     */
    public static final String INTENT_KEY = "INTENT_KEY";
    /**
     * These are the only values placed under INTENT_KEY.
     */
    public static final String DISMISS_PAGE = "DISMISS_PAGE";
    public static final String GO_TO_CREW_SSO_PAGE = "GO_TO_CREW_SSO_PAGE";
    public static final String GO_TO_FAQ_PAGE = "GO_TO_FAQ_PAGE";

    /**
     * DataBinding instance
     */
    private ActivityCrewSsoPopupBinding activityDataBinding;

    // ==============================================================
    // New instance
    // ==============================================================
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, CrewSSOPopupActivity.class);
        return intent;
    }

    // ==============================================================
    // Overriding methods
    // ==============================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sizes the window to its content and centres it, so the activity shows as a dialog rather
        // than full screen.
        getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_crew_sso_popup);

        activityDataBinding.crewSsoButton.setOnClickListener(view -> goToCrewSSOPage());

        activityDataBinding.crewSsoLearnMore.setOnClickListener(view -> goToCrewSSOFAQPage());

        activityDataBinding.crewSsoHeaderHeaderButton.setOnClickListener(view -> close());
    }

    // ==============================================================
    // Clickable methods
    // ==============================================================

    /**
     * Method called for the Crew SSO Module
     */
    private void goToCrewSSOPage() {
        dismissPage(GO_TO_CREW_SSO_PAGE);
    }

    /**
     * Method called for the Crew SSO FAQ page
     */
    private void goToCrewSSOFAQPage() {
        dismissPage(GO_TO_FAQ_PAGE);
    }

    /**
     * Method called to close dialog
     */
    private void close() {
        dismissPage(DISMISS_PAGE);
    }

    // ==============================================================
    // Helping methods
    // ==============================================================

    /**
     * Method that sets the result code and finishes activity
     *
     * @param result - result code that is set
     */
    private void dismissPage(String result) {
        // Reuses the launching intent, so any extras the caller put in come back with the result.
        // INTENT_KEY is overwritten on every call.
        Intent returnIntent = getIntent();
        returnIntent.putExtra(INTENT_KEY, result);
        // The result code is always RESULT_OK, so callers must read INTENT_KEY to tell the three
        // actions apart. Leaving any other way returns RESULT_CANCELED unless a result is set
        // elsewhere.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Change text color for value
     *
     * @param color             of text
     * @param value             of text
     * @param changeTextInSpann ref to SpannableString
     */
    private void changeTextColor(int color, String value, Spannable changeTextInSpann) {
        ForegroundColorSpan blueColor = new ForegroundColorSpan(color);
        // Colours the first value.length() characters. That length must not exceed the spannable's
        // length, or setSpan throws. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start is
        // coloured and text appended at the end is not.
        changeTextInSpann.setSpan(blueColor, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
