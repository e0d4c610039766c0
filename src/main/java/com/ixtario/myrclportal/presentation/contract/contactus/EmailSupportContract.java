/*
 * Declares the Mosby MVP pair for the support email form. The presenter extends MvpPresenter of
 * this View, so it pushes issue types, concerns, fields and screen changes to the attached view
 * through void calls rather than returning them.
 */
package com.ixtario.myrclportal.presentation.contract.contactus;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

public interface EmailSupportContract {

    interface View extends MvpView {
        void showLoginScreen();

        void showLoading();

        void showContent();

        void showSomethingWentWrong();

        void showIssueType(List<String> issueType);

        void setConcerns(List<String> concerns);

        void showFieldsBy(String concern);

        void showSubIssueType(List<String> subIssueType);

        void showVisaGuidanceScreen();

        void showThankYouScreen(String message);

        void showErrorMessage(String message);

        void showProgressDialog();

        void hideProgressDialog();

    }

    interface Presenter extends MvpPresenter<View> {

        void load();

        void getTravelDetails();

        void loadIssueType(String concern);

        void loadFields(String concern);

        void loadSubIssueType();

        /**
         * Every field arrives as a plain string.
         */
        void sendEmail(String concern, String employeeId, String subject, String message, String email, String issueType, String subIssueType);

        /**
         * The only presenter method here that returns a value; unlike the void loaders, it hands
         * the notes for a concern straight back to the caller instead of pushing them to the view.
         */
        String getNotesBy(String concern);
    }
}
