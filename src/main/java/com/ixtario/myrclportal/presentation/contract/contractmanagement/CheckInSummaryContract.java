/*
 * Declares the Mosby MVP pair for the check-in summary. The presenter loads, with a flag for
 * cached data, submits, and confirms the start of the resignation workflow; the view renders the
 * summary as a list of DisplayableItem and switches between completion, resignation and error
 * screens.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public interface CheckInSummaryContract {

    interface View extends MvpView {

        void showLoading(boolean isPullToRefresh);

        void showContent();

        void showProgressDialog();

        void hideProgressDialog();

        void showContractCheckInCompleteScreen();

        void showResignationWorkflowScreen();

        void showCheckinSummaryForResignation();

        void showResignationWorkflowStartDialog();

        void setDisplayableItems(List<DisplayableItem> displayableItems);

        void showErrorMessage(String error);

        void showSomethingWentWrong(String error);
    }

    interface Presenter extends MvpPresenter<View> {

        void load(boolean isCached);

        void submit();

        void confirmStartOfResignationWorkflow();

    }
}
