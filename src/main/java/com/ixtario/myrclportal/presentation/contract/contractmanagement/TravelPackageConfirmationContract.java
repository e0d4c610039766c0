/*
 * Declares the Mosby MVP pair for confirming the travel package: the presenter loads it and
 * accepts or declines, and the view shows the cost as a ready-made string, errors, or the check-in
 * summary screen.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface TravelPackageConfirmationContract {

    interface View extends MvpView {

        void showContent();

        void showLoading(boolean pullToRefresh);

        void showCheckInSummaryScreen();

        void showErrorMessage(String error);

        void showSomethingWentWrong(String error);

        void setTravelPackageCost(String cost);
    }

    interface Presenter extends MvpPresenter<View> {

        void load();

        void acceptTravelPackage();

        void declineTravelPackage();
    }
}
