/*
 * Defines the Mosby view and presenter pair for a list of job applications. The presenter's load
 * takes the same pull-to-refresh flag that the view's showLoading receives. Besides the list, the
 * view offers a specific error message, a generic failure state and a route to the job list.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.ctrac.JobApplication;

import java.util.List;

public interface CtracApplicationsContract {

    interface View extends MvpView {
        void showLoading(boolean isPullToRefresh);
        void showErrorMessage(String message);
        void showSomethingWentWrong();
        void showContent();
        void showJobListScreen();
        /**
         * One boolean both shows and hides the apply button, so callers pass false to hide it.
         */
        void showApplyButton(boolean shouldShow);
        void showApplications(List<JobApplication> applications);
    }

    interface Presenter extends MvpPresenter<View> {
        void load(boolean isPullToRefresh);
    }
    
}
