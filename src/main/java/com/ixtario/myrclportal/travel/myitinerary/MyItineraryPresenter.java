/*
 * Presenter contract for the itinerary screen: initial load, refresh, and opening a selected
 * entry's details.
 */
package com.ixtario.myrclportal.travel.myitinerary;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public interface MyItineraryPresenter extends RefreshablePresenter {
    void load();

    void loadItinerary(int position, int type);
}
