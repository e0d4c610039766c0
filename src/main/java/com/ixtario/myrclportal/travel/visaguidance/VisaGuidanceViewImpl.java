/*
 * Visa guidance screen activity. Four cards forward clicks to a VisaGuidancePresenterImpl, which
 * calls back into this activity to launch pickers, show choices, toggle Next and show progress.
 * The nationality and destination pickers start with plain Intents, while the visa picker gets an
 * Intent built by the presenter. Each picker returns through onActivityResult, which routes the
 * choice by request code to the matching presenter setter. Next triggers the load, and a progress
 * dialog shows until the presenter hears back.
 */
package com.ixtario.myrclportal.travel.visaguidance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.NavigationViewImpl;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.CountryVisitingViewImpl;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.travel.visaguidance.nationality.NationalityViewImpl;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;

public class VisaGuidanceViewImpl extends NavigationViewImpl implements VisaGuidanceView, View.OnClickListener {

    private CardView mCardViewNationality;
    private CardView mCardViewCountryVisiting;
    private CardView mCardViewVisaType;
    private CardView mCardViewNext;
    private TextView mTextViewNationality;
    private TextView mTextViewCountryVisiting;
    private TextView mTextViewVisaType;
    private VisaGuidancePresenter mVisaGuidancePresenter;
    private View mNextContainer;
    private MaterialDialog mMaterialProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visa_guidance_activity);
        mCardViewNationality = (CardView) findViewById(R.id.visa_guidance_cardview_nationality);
        mCardViewCountryVisiting = (CardView) findViewById(R.id.visa_guidance_cardview_country_visiting);
        mCardViewVisaType = (CardView) findViewById(R.id.visa_guidance_cardview_country_visa_type);
        mCardViewNext = (CardView) findViewById(R.id.visa_guidance_cardview_next);
        mTextViewNationality = (TextView) findViewById(R.id.visa_guidance_textview_nationality);
        mTextViewCountryVisiting = (TextView) findViewById(R.id.visa_guidance_textview_country_visiting);
        mTextViewVisaType = (TextView) findViewById(R.id.visa_guidance_textview_visa_type);
        mNextContainer = findViewById(R.id.visa_guidance_container);
        mCardViewNationality.setOnClickListener(this);
        mCardViewCountryVisiting.setOnClickListener(this);
        mCardViewVisaType.setOnClickListener(this);
        mCardViewNext.setOnClickListener(this);
        // Next starts disabled; the presenter's setVisa enables it once a real visa is picked.
        setNextEnabled(false);

        // The presenter keeps this activity as its view and, through a cast, as its Context for
        // Intents and the interactor.
        mVisaGuidancePresenter = new VisaGuidancePresenterImpl(this);
    }

    @Override
    public void showNationalityView() {
        Intent intent = new Intent(this, NationalityViewImpl.class);
        // The request code lets onActivityResult pass the picked nationality to setNationality.
        startActivityForResult(intent, REQUEST_CODE_NATIONALITY);
    }

    @Override
    public void showCountryVisitingView() {
        Intent intent = new Intent(this, CountryVisitingViewImpl.class);
        startActivityForResult(intent, REQUEST_CODE_COUNTRY_VISITING);
    }

    @Override
    public void showVisaTypeView(Intent intent) {
        // The presenter has already set the target class and put the nationality and country
        // extras.
        startActivityForResult(intent, REQUEST_CODE_VISA_TYPE);
    }

    @Override
    public void showNationality(String value) {
        mTextViewNationality.setText(value);
    }

    @Override
    public void showCountry(String value) {
        mTextViewCountryVisiting.setText(value);
    }

    @Override
    public void showVisa(String value) {
        mTextViewVisaType.setText(value);
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        // Besides blocking clicks, the container color shows the state: highlight when enabled,
        // gray when not.
        mCardViewNext.setEnabled(enabled);
        if (enabled) {
            mNextContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.highlight));
        } else {
            mNextContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
        }
    }

    @Override
    public void showProgressDialog(String title, String content) {
        // The dialog is indeterminate and not cancelable, so the user waits until
        // hideProgressDialog. Each call builds a new dialog and overwrites the field.
        mMaterialProgressDialog = new MaterialDialog.Builder(this)
                .title(title)
                .content(content)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // Requires showProgressDialog to have run first, since the field is only assigned there.
        mMaterialProgressDialog.dismiss();
    }

    @Override
    public void showVisaGuidanceInfoView(Intent intent) {
        // Unlike the pickers, no result is expected back from the details screen.
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the stored cards; clicks from any other view do
        // nothing.
        if (v == mCardViewNationality) {
            mVisaGuidancePresenter.nationality();
        } else if (v == mCardViewCountryVisiting) {
            mVisaGuidancePresenter.countryVisiting();
        } else if (v == mCardViewVisaType) {
            mVisaGuidancePresenter.visaType();
        } else if (v == mCardViewNext) {
            mVisaGuidancePresenter.loadVisaGuidanceDetails();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker left with back is cancelled and carries no data. Each case reads its choice
        // from data under the extra key the picker is expected to set.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_NATIONALITY:
                // The picked choice goes to the presenter, which updates the label and resets the
                // visa.
                Nationality nationality = (Nationality) data.getSerializableExtra("nationality");
                mVisaGuidancePresenter.setNationality(nationality);
                break;
            case REQUEST_CODE_COUNTRY_VISITING:
                Country country = (Country) data.getSerializableExtra("country");
                mVisaGuidancePresenter.setCountry(country);
                break;
            case REQUEST_CODE_VISA_TYPE:
                // setVisa enables Next when this is a real visa.
                Visa visa = (Visa) data.getSerializableExtra("visa");
                mVisaGuidancePresenter.setVisa(visa);
                break;
        }
    }

}
