/*
 * Declares the Mosby MVP pair for the airline ticket confirmation screen: the presenter loads the
 * package and accepts or declines it, while the view receives cost and route as ready-made
 * strings.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface AirlineTicketConfirmationContract {
    interface View extends MvpView {

        void showContent();

        void showLoading(boolean pullToRefresh);

        void showTravelPackageScreen();

        void showCheckInSummaryScreen();

        void showErrorMessage(String error);

        void showSomethingWentWrong(String error);

        void setAirlineTicketCost(String cost);

        /**
         * Takes each endpoint as a single string, whereas the two setters below split an endpoint
         * into city, country and airport code.
         */
        void setDestination(String from, String to);

        void setFromDestination(String cityName, String countryName, String airportCode);

        void setToDestination(String cityName, String countryName, String airportCode);
    }

    interface Presenter extends MvpPresenter<View> {

        void load();

        void acceptAirlinePackage();

        void declineAirlinePackage();

    }
}
