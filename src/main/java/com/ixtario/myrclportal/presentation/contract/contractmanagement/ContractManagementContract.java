/*
 * Declares the Mosby MVP pair for the contract management dashboard. The presenter has two entry
 * points, a load told whether pull-to-refresh started it and a separate in-progress contract load;
 * the view is driven mostly by fine-grained setters that toggle section visibility and fill
 * status, counts, ships and package details, plus screen switches for login, no contract and
 * auto-cancelled contracts.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.contract.Ship;
import com.ixtario.myrclportal.domain.entities.contract.Status;

import java.util.List;

public interface ContractManagementContract {
    interface View extends MvpView {

        void showContent();

        void showLoading(boolean pullToRefresh);

        void showContractAssignmentDetailScreen();

        void showLoginScreen();

        void showSomethingWentWrong();

        void showNoContract();

        void showAutoCancelledContract();

        void setContractStatus(String status);

        void setWarningVisible(boolean show);

        void setAssignmentsCount(int count);

        /**
         * Both arguments are strings, isSystem included, so the view receives that flag in string
         * form rather than as a boolean.
         */
        void setAssignmentStatus(String code, String isSystem);

        void setShips(List<Ship> ships);

        void setTravelDetailsVisible(boolean show);

        void setTravelDetailsStatus(Status status);

        void setExpiryVisible(boolean show);

        void setRemainingDay(int day);

        void setTravelPackageVisible(boolean show);

        /**
         * Takes whether the contract was accepted rather than a message, so the decline text is
         * chosen by the view; the hotel transfer setter below works the same way.
         */
        void setFlightDeclineMessage(boolean contractAccepted);

        void setHotelTransferDeclineMessage(boolean contractAccepted);

        void setAirlinePackageDetailsVisible(boolean show);

        /**
         * Departure and arrival arrive as separate strings, so combining them is left to the
         * view.
         */
        void setAirlinePackageDetails(String departure, String arrival, String cost);

        void setAirlinePackageStatus(String status);

        void setTravelPackageStatus(String status);

        void setTravelPackageDetails(String cost);

        void setViewContractCheckInVisible(boolean show);

    }

    interface Presenter extends MvpPresenter<View> {

        void load(boolean isFromPullToRefresh);

        /**
         * A separate entry point from load, which takes the pull-to-refresh flag; this one takes no
         * arguments.
         */
        void loadInProgressContract();
    }
}
