/*
 * Operations of the itinerary details screen: open at a day and section, change either one, page
 * between days, and share.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails;

import com.ixtario.myrclportal.travel.myitinerary.model.Itinerary;

public interface MyItineraryDetailsPresenter {

    void load(Itinerary itinerary, int position, int type);

    void loadDate(int position);

    void loadItineraryType(int type);

    void shareItinerary();

    void next();
    void prev();

}
