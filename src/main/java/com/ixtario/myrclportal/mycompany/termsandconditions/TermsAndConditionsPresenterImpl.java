/*
 * Drives the terms and conditions screen. Loading joins a fixed base and path into the page URL
 * and passes it to onTermsAndConditionNetwork, which stops the spinner and tells the view to show
 * the page. Refresh repeats the same load, and errors stop the spinner after the base class
 * handles them.
 */
package com.ixtario.myrclportal.mycompany.termsandconditions;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;

public class TermsAndConditionsPresenterImpl extends NavigationPresenterImpl
        implements TermsAndConditionsPresenter, TermsAndConditionNetworkInteractor.OnTermsAndConditionNetworkListener {
    private TermsAndConditionsView mTermsAndConditionsView;

    public TermsAndConditionsPresenterImpl(TermsAndConditionsView termsAndConditionsView) {
        super(termsAndConditionsView);
        mTermsAndConditionsView = termsAndConditionsView;
    }


    @Override
    public void loadTermsAndConditions() {
        String url = "https://portal.example";
        url += "/includes/terms_conditions.php";
        // The URL is built locally rather than fetched, so the view is updated before this method
        // returns.
        onTermsAndConditionNetwork(url);
    }

    @Override
    public void onTermsAndConditionNetwork(String url) {
        mTermsAndConditionsView.setRefreshing(false);
        mTermsAndConditionsView.showWebView(url);
    }

    @Override
    public void refresh() {
        loadTermsAndConditions();
    }

    @Override
    public void onError(String error, int responseCode) {
        super.onError(error, responseCode);
        mTermsAndConditionsView.setRefreshing(false);
    }
}
