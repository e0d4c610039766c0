/*
 * Operations the itinerary presenter calls on its screen. They render the itinerary and its
 * from/to labels, toggle the title and empty state, update the last-updated text, open the details
 * screen and show the reminder dialog.
 */
package com.ixtario.myrclportal.travel.myitinerary;

import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;
import com.ixtario.myrclportal.travel.myitinerary.model.Itinerary;

public interface MyItineraryView extends RefreshableNavigationView {
    void showItinerary(Itinerary itinerary);

    void setItineraryFrom(String from);

    void setItineraryTo(String to);

    void showMyItineraryDetailsView(Itinerary itinerary, int position, int type);

    void showItineraryTitle();

    void showNoItinerary();

    void hideNoItinerary();

    void setDateUpdated(String date);

    void showReminder(String title, String body);
}
