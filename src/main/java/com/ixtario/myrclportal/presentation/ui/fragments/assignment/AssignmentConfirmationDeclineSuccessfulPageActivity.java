/*
 * Shows a confirmation screen after an assignment is declined. The header message and the chosen
 * reason are read from intent extras and shown over the layout's text. Tapping the button returns
 * RESULT_OK to the caller and closes the screen. Back presses are ignored, so the button is the
 * screen's own way to close.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityAssignmentDeclineSuccessfulPageBinding;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AssignmentConfirmationDeclineSuccessfulPageActivity extends TimeOutActivity implements View.OnClickListener {
    /**
     * Extra keys are prefixed with the class's simple name, giving for example
     * "AssignmentConfirmationDeclineSuccessfulPageActivityHEADER_MESSAGE", so callers must use
     * these constants rather than plain strings.
     */
    public final static String HEADER_MESSAGE = AssignmentConfirmationDeclineSuccessfulPageActivity.class.getSimpleName() + "HEADER_MESSAGE";
    public final static String SELECTED_REASON = AssignmentConfirmationDeclineSuccessfulPageActivity.class.getSimpleName() + "SELECTED_REASON";

    private ActivityAssignmentDeclineSuccessfulPageBinding activityDataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_assignment_decline_successful_page);
        Intent intent = getIntent();
        // Each extra replaces the layout's text only when it is present, so a missing extra leaves
        // the default text from the layout in place.
        if (intent.getStringExtra(HEADER_MESSAGE) != null)
            activityDataBinding.headerMessage.setText(intent.getStringExtra(HEADER_MESSAGE));
        if (intent.getStringExtra(SELECTED_REASON) != null)
            activityDataBinding.selectedReason.setText(intent.getStringExtra(SELECTED_REASON));

        activityDataBinding.button.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Newer than Android P (API 28), the base context is wrapped with ViewPump. At P and
        // below, Calligraphy's wrapper is used instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }


    @Override
    public void onBackPressed() {
        // The empty body swallows the back press so the system does not finish the activity.
        return;
    }

    @Override
    public void onClick(View v) {
        // The result intent carries no extras, so the caller only receives the RESULT_OK code.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
