/*
 * Defines the Mosby view and presenter pair for the job categories list. The presenter's load
 * passes a pull-to-refresh flag that matches the view's showLoading parameter. Results arrive as a
 * list of JobList entries, or as a message or generic failure.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;

import java.util.List;

public interface CtracJobListContract {

    interface View extends MvpView {
        void showLoading(boolean isPullToRefresh);
        void showErrorMessage(String message);
        void showSomethingWentWrong();
        void showContent();
        void showJobCategories(List<JobList> jobcategories);
    }

    interface Presenter extends MvpPresenter<View> {
        void load(boolean isPullToRefresh);
    }

}
