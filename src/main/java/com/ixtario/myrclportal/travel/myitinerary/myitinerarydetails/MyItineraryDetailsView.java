/*
 * Screen-side contract the details presenter drives. It receives the day titles, the selected
 * position and the route endpoints. For the chosen section it gets either the entries with an
 * expired flag or an empty-state call, plus calls to show and hide dialogs. The paging buttons'
 * visibility arrives as View visibility constants.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails;

import com.ixtario.myrclportal.etc.navigation.NavigationView;
import com.ixtario.myrclportal.travel.myitinerary.model.Flight;
import com.ixtario.myrclportal.travel.myitinerary.model.Hotel;
import com.ixtario.myrclportal.travel.myitinerary.model.Transpo;

import java.util.List;

public interface MyItineraryDetailsView extends NavigationView {

    void setDateList(List<String> dateList);

    void setDatePosition(int position);

    void setCurrentItem(int position);

    void setItineraryType(int type);

    void setItineraryTo(String value);

    void setItineraryFrom(String value);

    void showFlightList(List<Flight> flightList, boolean expired);

    void showNoFlight();

    void showTransportationList(List<Transpo> transpoList, boolean expired);

    void showNoTransportation();

    void showHotelList(List<Hotel> hotelList, boolean expired);

    void showNoHotel();

    void showProgressDialog(String title, String message);

    void hideProgressDialog();

    void showSuccessfulDialog(String message);

    void setPreviousButtonVisibility(int visibility);

    void setNextButtonVisibility(int visibility);
}
