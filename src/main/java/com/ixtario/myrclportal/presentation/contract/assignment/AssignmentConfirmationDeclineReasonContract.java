/*
 * Declares the contract between a decline-reason screen and its presenter. The presenter fetches
 * reasons, records the user's pick and submits, and steers the View through text setters,
 * button-state switches, loading indicators, a retry prompt and navigation. The View receives the
 * Reason list whole and reports a selection back as a single Reason.
 */
package com.ixtario.myrclportal.presentation.contract.assignment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.assignment.Reason;

import java.util.List;

public interface AssignmentConfirmationDeclineReasonContract {

    interface View extends MvpView {
        void doShowList(List<Reason> list);
        void doSetHeaderMessage(String message);
        void doSetConfirmationMessage(String message);
        void doSetTableHeaderMessage(String message);
        void doChangeButton(String title);
        void doSetButtonToNext();
        void doSetButtonToSubmit();
        void doShowToast(String message);
        void doShowLoadingIndicator();
        void doHideLoadingIndicator();
        void showLoginScreen();
        /**
         * The next page receives both the message and the chosen reason as plain strings.
         */
        void doNavigateToSuccessfulDeclinePage(String message, String selectedReason);
        void doShowRetry(String defaultRetryMessage);
    }

    interface Presenter extends MvpPresenter<View>  {
        void doGetReasonList();
        void didSelectReason(Reason reason);
        void doSubmit();

    }

}
