/*
 * Loads one job's details by id through the job-details use case and shows them on the view. The
 * presenter is the use case's callback. load shows loading and starts the request, and the
 * callbacks show the details, a generic failure or an error message.
 */
package com.ixtario.myrclportal.presentation.presenters.landing;

import com.ixtario.myrclportal.domain.entities.ctrac.JobDetails;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.landing.CtracJobDetailsUseCase;
import com.ixtario.myrclportal.presentation.contract.landing.CtracJobDetailsContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class CtracJobDetailsPresenter extends DynamicProxyPresenter<CtracJobDetailsContract.View> implements
        CtracJobDetailsContract.Presenter,
        CtracJobDetailsUseCase.Callback {

    private CtracJobDetailsUseCase useCase;

    public CtracJobDetailsPresenter(CtracRepository ctracRepository, SchedulerRepository schedulerRepository) {
        useCase = new CtracJobDetailsUseCase(this, ctracRepository, schedulerRepository);
    }

    @Override
    public void load(int jobId) {
        CtracJobDetailsContract.View view = getView();
        // No method here checks isViewAttached, so load and every callback expect an attached view
        // when they are called.
        view.showLoading();
        useCase.load(jobId);
    }

    @Override
    public void showJobDetails(JobDetails jobDetails) {
        CtracJobDetailsContract.View view = getView();
        // The details are bound before the content state replaces loading.
        view.showJobDetails(jobDetails);
        view.showContent();
    }

    @Override
    public void showSomethingWentWrong() {
        CtracJobDetailsContract.View view = getView();
        view.showSomethingWentWrong();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        CtracJobDetailsContract.View view = getView();
        view.showErrorMessage(errorMessage);
    }
}
