/*
 * Screen operations driven by the travel tips presenter: replacing the list, appending more tips
 * and opening the details screen. Refresh comes from RefreshableNavigationView.
 */
package com.ixtario.myrclportal.travel.traveltips;

import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;

import java.util.List;

public interface TravelTipsView extends RefreshableNavigationView {

    void showTravelTipsList(List<TravelTips> travelTipsList);

    void showMoreTravelTips(List<TravelTips> travelTipsList);

    /**
     * position is the index of the chosen tip in mList, or -1 if it was not found.
     */
    void showTravelTipsDetailsView(int position, List<TravelTips> mList);
}
