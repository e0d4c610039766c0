/*
 * Drives the visa type screen. Load shows a blocking progress dialog, keeps the nationality and
 * country from the intent, and asks the interactor for visa types. Refresh repeats that request
 * with the kept values. A result replaces the shown list. Both a result and an error end by hiding
 * the dialog and stopping the pull-to-refresh indicator.
 */
package com.ixtario.myrclportal.travel.visaguidance.visatype;

import android.content.Context;
import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;

import java.util.List;

public class VisaTypePresenterImpl extends SingleNavigationPresenterImpl implements VisaTypePresenter, GetVisaTypesInteractor.OnGetVisaTypesListener {
    private VisaTypeView mVisaTypeView;
    private GetVisaTypesInteractor mGetVisaTypesInteractor;
    /**
     * The nationality and country are kept from load so refresh can repeat the same query.
     */
    private Nationality mNationality;
    private Country mCountry;

    public VisaTypePresenterImpl(VisaTypeView visaTypeView) {
        super(visaTypeView);
        mVisaTypeView = visaTypeView;
        // The view is cast to Context for the interactor, so the view must be a Context.
        mGetVisaTypesInteractor = new GetVisaTypesInteractorImpl((Context) visaTypeView);
    }

    @Override
    public void load(Intent intent) {
        mVisaTypeView.showProgressDialog("Loading", "Connecting to server please wait...");

        mNationality = (Nationality) intent.getSerializableExtra(VisaTypeView.NATIONALITY_INTENT);
        mCountry = (Country) intent.getSerializableExtra(VisaTypeView.COUNTRY_INTENT);
        mGetVisaTypesInteractor.get(mNationality, mCountry, this);
    }

    @Override
    public void onGetVisaTypes(List<Visa> visaList) {
        // A result also ends any pull-to-refresh, so both indicators are cleared before the list
        // is replaced.
        mVisaTypeView.hideProgressDialog();
        mVisaTypeView.setRefreshing(false);
        mVisaTypeView.showVisaTypeList(visaList);
    }

    @Override
    public void onError(String message, int code) {
        // The base error handling runs first, then both loading indicators are stopped so the
        // screen does not stay blocked.
        super.onError(message, code);
        mVisaTypeView.setRefreshing(false);
        mVisaTypeView.hideProgressDialog();
    }

    @Override
    public void refresh() {
        mGetVisaTypesInteractor.get(mNationality, mCountry, this);
    }
}
