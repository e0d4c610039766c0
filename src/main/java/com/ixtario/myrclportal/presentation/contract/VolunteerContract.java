/*
 * Volunteer contract. The presenter loads the volunteer content and confirms it, and the view has
 * loading, error, progress-dialog, yes and no messages, and login.
 */
package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface VolunteerContract {
    interface Presenter extends MvpPresenter<View> {
        void loadVolunteer();
        void confirmVolunteer();
    }

    interface View extends MvpView {
        void showLoading();
        /**
         * The flag tells the view whether a volunteer link is available.
         */
        void showVolunteerContent(boolean haveVolunteerLink);
        void showError(String volunteerError);
        void showProgressDialog();

        void hideProgressDialog();

        void showNoMessage();


        void showYesMessage();

        void showLoginScreen();
    }
}
