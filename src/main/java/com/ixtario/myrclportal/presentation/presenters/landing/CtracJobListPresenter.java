/*
 * Loads job listings as a list of categories through the job-list use case and shows them on the
 * view. load shows loading, with refresh choosing the refresh style, and then starts the request.
 * The presenter, as the use case's callback, receives either the list or one of two error forms.
 */
package com.ixtario.myrclportal.presentation.presenters.landing;

import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.landing.CtracJobListUseCase;
import com.ixtario.myrclportal.presentation.contract.landing.CtracJobListContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class CtracJobListPresenter extends DynamicProxyPresenter<CtracJobListContract.View>
        implements CtracJobListContract.Presenter, CtracJobListUseCase.Callback {

    private CtracJobListUseCase useCase;

    public CtracJobListPresenter(CtracRepository ctracRepository, SchedulerRepository schedulerRepository) {
        useCase = new CtracJobListUseCase(this, ctracRepository, schedulerRepository);
    }

    @Override
    public void load(boolean refresh) {
        CtracJobListContract.View view = getView();
        // refresh only changes the loading display; the use case is called the same way in both
        // cases.
        view.showLoading(refresh);
        useCase.load();
    }

    @Override
    public void showJobList(List<JobList> jobLists) {
        CtracJobListContract.View view = getView();
        // None of these methods checks attachment, so each one expects a view to be present.
        view.showContent();
        view.showJobCategories(jobLists);
    }

    @Override
    public void showSomethingWentWrong() {
        CtracJobListContract.View view = getView();
        view.showSomethingWentWrong();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        CtracJobListContract.View view = getView();
        view.showErrorMessage(errorMessage);
    }
}
