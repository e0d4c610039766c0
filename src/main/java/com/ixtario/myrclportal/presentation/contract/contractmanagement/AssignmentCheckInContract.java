/*
 * Declares the Mosby MVP pair for checking in to an assignment contract. The view lists
 * assignments and can open decline-reason, travel package, airline package or summary screens; the
 * presenter loads data, accepts the contract, fetches decline reasons and records the chosen one.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;

import java.util.List;

public interface AssignmentCheckInContract {
    interface View extends MvpView {
        /**
         * One flag sets the button state from whether the contract is already submitted.
         */
        void setButton(boolean isSubmitted);

        void showAssignments(List<Assignment> assignments);

        void showDeclineReasonScreen(List<DeclineReason> declineReasons);

        void showLoading(boolean pullToRefresh);

        void showTravelPackageScreen();

        void showAirlinePackageScreen();

        void showCheckInSummaryScreen();

        void showErrorMessage(String error);

        void showSomethingWentWrong(String error);
    }

    interface Presenter extends MvpPresenter<View> {

        void load();

        void acceptContract();

        void setDeclineReason(DeclineReason reason);

        void loadDeclineReasons();
    }
}
