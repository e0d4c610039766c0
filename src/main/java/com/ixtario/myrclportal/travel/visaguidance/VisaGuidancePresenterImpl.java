/*
 * Drives the visa guidance screen, holding the picked nationality, destination and visa and
 * handing the load to a VisaGuidanceInteractorImpl. Picked values arrive through the setters, and
 * changing nationality or destination resets the visa choice and disables Next. The visa type
 * picker opens only once nationality and destination are both set. A successful load hands all
 * values to the details screen through an Intent.
 */
package com.ixtario.myrclportal.travel.visaguidance;

import android.content.Context;
import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;
import com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails.VisaGuidanceInfoViewImpl;
import com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails.model.VisaGuidanceInfo;
import com.ixtario.myrclportal.travel.visaguidance.visatype.VisaTypeViewImpl;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;

public class VisaGuidancePresenterImpl extends NavigationPresenterImpl implements VisaGuidancePresenter, VisaGuidanceInteractor.OnVisaGuidanceLoadListener {

    private VisaGuidanceView mVisaGuidanceView;
    private Nationality mNationality;
    private Country mCountry;
    private Visa mVisa;
    private VisaGuidanceInteractor mVisaGuidanceInteractor;

    public VisaGuidancePresenterImpl(VisaGuidanceView visaGuidanceView) {
        super(visaGuidanceView);
        mVisaGuidanceView = visaGuidanceView;
        // The view must be an Android Context, because it is cast here and again whenever Intents
        // are built.
        mVisaGuidanceInteractor = new VisaGuidanceInteractorImpl((Context) visaGuidanceView);
    }

    @Override
    public void nationality() {
        mVisaGuidanceView.showNationalityView();
    }

    @Override
    public void countryVisiting() {
        mVisaGuidanceView.showCountryVisitingView();
    }

    @Override
    public void visaType() {
        if (mCountry != null && mNationality != null) {
            Intent intent = new Intent();
            intent.setClass((Context) mVisaGuidanceView, VisaTypeViewImpl.class);
            intent.putExtra("nationality", mNationality);
            intent.putExtra("country", mCountry);
            mVisaGuidanceView.showVisaTypeView(intent);
        }
    }

    @Override
    public void setNationality(Nationality nationality) {
        // A NOT_SPECIFIED pick leaves the earlier nationality in place, yet the visa is still
        // reset.
        if (!nationality.equals(Nationality.NOT_SPECIFIED)) {
            mNationality = nationality;
            mVisaGuidanceView.showNationality("   " + mNationality.name);
        }

        // The visa picker receives nationality and country in its Intent, so a visa chosen for an
        // earlier pair is cleared here.
        setVisa(Visa.NOT_SPECIFIED);
    }

    @Override
    public void setCountry(Country country) {
        if (!country.equals(Country.NOT_SPECIFIED)) {
            mCountry = country;
            mVisaGuidanceView.showCountry("   " + mCountry.name);
        }

        setVisa(Visa.NOT_SPECIFIED);
    }

    @Override
    public void setVisa(Visa visa) {
        if (!visa.equals(Visa.NOT_SPECIFIED)) {
            mVisa = visa;
            // Next is enabled only for a real visa. For example, after setCountry resets the visa
            // to NOT_SPECIFIED, Next stays off until the visa picker returns a new type.
            boolean enabled = !mVisa.equals(Visa.NOT_SPECIFIED) && !mCountry.equals(Country.NOT_SPECIFIED) && !mNationality.equals(Nationality.NOT_SPECIFIED);
            mVisaGuidanceView.setNextEnabled(enabled);
        } else {
            mVisaGuidanceView.setNextEnabled(false);
        }

        // For NOT_SPECIFIED this shows that value's name, replacing the old visa text.
        mVisaGuidanceView.showVisa("   " + visa.name);
    }

    @Override
    public void loadVisaGuidanceDetails() {
        mVisaGuidanceView.showProgressDialog("Loading", "Connecting to server please wait...");
        // Reached from the Next button, which is enabled only after a real visa is set;
        // nationality and country are set before the visa picker can open.
        mVisaGuidanceInteractor.loadVisaGuidanceInfo(mNationality.code, mCountry.code, mVisa.type, this);
    }

    @Override
    public void onLoadVisaGuidance(VisaGuidanceInfo visaGuidanceInfo) {
        mVisaGuidanceView.hideProgressDialog();
        Intent intent = new Intent();
        intent.putExtra("visa", mVisa);
        intent.putExtra("nationality", mNationality);
        intent.putExtra("country", mCountry);
        intent.putExtra("visaguidanceinfo", visaGuidanceInfo);
        intent.setClass((Context) mVisaGuidanceView, VisaGuidanceInfoViewImpl.class);
        mVisaGuidanceView.showVisaGuidanceInfoView(intent);
    }

    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
        mVisaGuidanceView.hideProgressDialog();
    }
}
