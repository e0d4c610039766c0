/*
 * Activity that shows the visa guidance details. On creation it inflates its layout, looks up
 * seven text views, then creates a presenter and hands it the launching intent. The presenter then
 * pushes each text through the show methods. Each show method sets one text view found in
 * onCreate, so these methods work only after onCreate has run.
 */
package com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails;

import android.os.Bundle;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;

public class VisaGuidanceInfoViewImpl extends SingleNavigationViewImpl implements VisaGuidanceInfoView {
    private VisaGuidanceInfoPresenter mVisaGuidanceInfoPresenter;

    private TextView mTextViewName;
    private TextView mTextViewId;
    private TextView mTextViewNationality;
    private TextView mTextViewCountry;
    private TextView mTextViewVisaRequirements;
    private TextView mTextViewInfo;
    private TextView mTextViewOtherRequirements;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they find nothing.
        setContentView(R.layout.visa_guidance_info_activity);

        // views
        mTextViewName = (TextView) findViewById(R.id.visa_guidance_info_textview_name);
        mTextViewId = (TextView) findViewById(R.id.visa_guidance_info_textview_id);
        mTextViewNationality = (TextView) findViewById(R.id.visa_guidance_info_textview_nationality);
        mTextViewCountry = (TextView) findViewById(R.id.visa_guidance_info_textview_country);
        mTextViewVisaRequirements = (TextView) findViewById(R.id.visa_guidance_info_textview_visa_requirements);
        mTextViewInfo = (TextView) findViewById(R.id.visa_guidance_info_textview_info);
        mTextViewOtherRequirements = (TextView) findViewById(R.id.visa_guidance_info_textview_other_requirements);

        // The presenter is created after the views are bound because load immediately calls the
        // show methods, which would otherwise reach null fields.
        mVisaGuidanceInfoPresenter = new VisaGuidanceInfoPresenterImpl(this);
        mVisaGuidanceInfoPresenter.load(getIntent());
    }

    @Override
    public void showNationality(String text) {
        mTextViewNationality.setText(text);
    }

    @Override
    public void showCountryVisiting(String text) {
        mTextViewCountry.setText(text);
    }

    @Override
    public void showVisaRequirements(String text) {
        mTextViewVisaRequirements.setText(text);
    }

    @Override
    public void showInfo(String text) {
        mTextViewInfo.setText(text);
    }

    @Override
    public void showName(String text) {
        // Called from the presenter's user cache callback, not directly from load.
        mTextViewName.setText(text);
    }

    @Override
    public void showId(String text) {
        mTextViewId.setText(text);
    }

    @Override
    public void showOtherRequirements(String text) {
        mTextViewOtherRequirements.setText(text);
    }
}
