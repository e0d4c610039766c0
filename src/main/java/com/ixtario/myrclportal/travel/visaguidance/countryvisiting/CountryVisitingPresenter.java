/*
 * Screen actions for the country list: the first load and a jump to a letter.
 */
package com.ixtario.myrclportal.travel.visaguidance.countryvisiting;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public interface CountryVisitingPresenter extends RefreshablePresenter {

    void load();

    void scrollTo(String letter);
}
