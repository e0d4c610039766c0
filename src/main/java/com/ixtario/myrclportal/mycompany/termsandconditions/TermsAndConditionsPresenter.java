/*
 * Presenter contract for the terms and conditions screen, adding an explicit load to refresh.
 */
package com.ixtario.myrclportal.mycompany.termsandconditions;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public interface TermsAndConditionsPresenter extends RefreshablePresenter {
    void loadTermsAndConditions();
}
