/*
 * Loads job applications through the applications use case and pushes the results to the attached
 * view. The use case is built from session, applications and scheduler repositories, with the
 * presenter as its callback. load starts the request. The callbacks then deliver either the list
 * and the apply-button state, or one of two error forms. Every callback checks attachment first,
 * so results that arrive while no view is attached are dropped.
 */
package com.ixtario.myrclportal.presentation.presenters.landing;

import com.ixtario.myrclportal.domain.entities.ctrac.JobApplication;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.landing.CtracApplicationsUseCase;
import com.ixtario.myrclportal.presentation.contract.landing.CtracApplicationsContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class CtracApplicationsPresenter extends DynamicProxyPresenter<CtracApplicationsContract.View> implements CtracApplicationsContract.Presenter, CtracApplicationsUseCase.Callback {

    private CtracApplicationsUseCase useCase;

    public CtracApplicationsPresenter(SessionRepository sessionRepository, CtracRepository ctracRepository, SchedulerRepository schedulerRepository) {
        useCase = new CtracApplicationsUseCase(this, sessionRepository, ctracRepository, schedulerRepository);
    }

    @Override
    public void load(boolean pullToRefresh) {
        // pullToRefresh never reaches the use case. It only selects the loading style, so a
        // refresh fetches the same way as a first load.
        useCase.load();

        CtracApplicationsContract.View view = getView();

        if (isViewAttached()) {
            view.showLoading(pullToRefresh);
        }
    }

    @Override
    public void showApplicationList(List<JobApplication> applicationList) {
        CtracApplicationsContract.View view = getView();
        if (isViewAttached()) {
            // Content is switched on before the list is handed over, in the same attached check.
            view.showContent();
            view.showApplications(applicationList);
        }
    }

    @Override
    public void showApplyButton(boolean show) {
        CtracApplicationsContract.View view = getView();
        if (isViewAttached()) {
            // The use case decides whether the button is visible; the presenter only forwards the
            // flag.
            view.showApplyButton(show);
        }
    }

    @Override
    public void showSomethingWentWrong() {
        CtracApplicationsContract.View view = getView();
        if (isViewAttached()) {
            view.showSomethingWentWrong();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        CtracApplicationsContract.View view = getView();
        if (isViewAttached()) {
            view.showErrorMessage(message);
        }
    }

}
