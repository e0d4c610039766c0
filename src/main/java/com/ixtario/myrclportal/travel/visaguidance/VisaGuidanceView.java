/*
 * Declares what the visa guidance screen must offer its presenter: launching the three pickers,
 * showing picked values, toggling Next, a progress dialog, and opening the details screen.
 */
package com.ixtario.myrclportal.travel.visaguidance;

import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

public interface VisaGuidanceView extends NavigationView {

    /**
     * Request codes that onActivityResult uses to tell which picker returned.
     */
    int REQUEST_CODE_NATIONALITY = 1;
    int REQUEST_CODE_COUNTRY_VISITING = 2;
    int REQUEST_CODE_VISA_TYPE = 3;

    void showNationalityView();

    void showCountryVisitingView();

    void showVisaTypeView(Intent intent);

    void showNationality(String value);

    void showCountry(String value);

    void showVisa(String value);

    void setNextEnabled(boolean enabled);

    void showProgressDialog(String title, String content);

    void hideProgressDialog();

    void showVisaGuidanceInfoView(Intent intent);

}
