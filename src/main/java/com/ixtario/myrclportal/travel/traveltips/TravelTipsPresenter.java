/*
 * Presenter contract for the travel tips screen: the first load, opening a tip's details and
 * fetching further pages, with refresh from RefreshablePresenter.
 */
package com.ixtario.myrclportal.travel.traveltips;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;

public interface TravelTipsPresenter extends RefreshablePresenter {

    void load();

    void loadTravelTips(TravelTips travelTips);

    /**
     * page is the last page already loaded; the implementation requests the following one.
     */
    void loadMoreTravelTips(int page);
}
