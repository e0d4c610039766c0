/*
 * Lists the display operations the country presenter calls: the progress dialog, the country rows,
 * the letter index and scrolling.
 */
package com.ixtario.myrclportal.travel.visaguidance.countryvisiting;

import com.ixtario.myrclportal.etc.navigation.NavigationView;
import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;

import java.util.List;

public interface CountryVisitingView extends NavigationView, RefreshableView {

    void showLetterList(List<String> letterList);

    /**
     * The index is a position in the list most recently passed to showCountryList.
     */
    void scrollTo(int index);

    void showProgressDialog(String title, String message);

    void hideProgressDialog();

    void showCountryList(List<Country> countryList);
}
