/*
 * Defines the Mosby view and presenter pair for one job's details. The presenter loads by an int
 * job id. The view receives a JobDetails object, a loading state, or an error given either as text
 * or as a generic failure.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.ctrac.JobDetails;

public interface CtracJobDetailsContract {

    interface View extends MvpView {
        void showLoading();
        void showErrorMessage(String message);
        void showSomethingWentWrong();
        void showContent();
        void showJobDetails(JobDetails jobDetails);
    }

    interface Presenter extends MvpPresenter<View> {
        void load(int jobId);
    }

}
