/*
 * Defines the pair of interfaces through which an assignment confirmation screen and its presenter
 * talk. Mosby binds the presenter to the View through attach and detach calls, and the presenter
 * drives the View through its show and hide methods. The presenter methods take the user's
 * actions: loading, confirming, declining and opening a required document.
 */
package com.ixtario.myrclportal.presentation.contract.assignment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

import java.util.List;

public interface AssignmentConfirmationContract {

    interface View extends MvpView {
        void showProgressDialog();
        void hideProgressDialog();
        void showFooterMessage(String message);
        void showAssignment(List<Entry> entries);
        void showError(String error);
        void showSomethingWentWrong();
        void showLoading(boolean active);
        void showNoAssignment(String noAssignment);
        void showLoginScreen();
        /**
         * Navigation to submission carries only the document type id as a string, not the
         * RequiredDocument itself.
         */
        void showAssignmentSubmissionScreen(String documentTypeId);
        void showDeclineAssignment(String message);
    }

    interface Presenter extends MvpPresenter<View> {
        /**
         * The flag tells the presenter whether this call is a refresh rather than a first load.
         */
        void loadAssignment(boolean isRefresh);
        void confirmAssignment();
        void declineAssignment();
        void loadRequiredDocument(RequiredDocument requiredDocument);
    }
}
