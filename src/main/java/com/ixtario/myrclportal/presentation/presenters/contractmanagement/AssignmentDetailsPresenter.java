/*
 * Displays assignments: load shows a loading state and asks AssignmentDetailsUseCase, built with
 * this presenter as callback, for them. The use case answers through showAssignments or
 * showSomethingWentWrong, and both reach the view only while isViewAttached() is true.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.AssignmentDetailsUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.AssignmentDetailsContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class AssignmentDetailsPresenter extends DynamicProxyPresenter<AssignmentDetailsContract.View>
        implements AssignmentDetailsContract.Presenter, AssignmentDetailsUseCase.Callback {

    private AssignmentDetailsUseCase useCase;

    public AssignmentDetailsPresenter(ContractRepository contractRepository,
                                      SchedulerRepository schedulerRepository) {
        useCase = new AssignmentDetailsUseCase(this, contractRepository, schedulerRepository);
    }

    /**
     * Loading is shown as a first load (false), not a refresh, before the use case is started.
     */
    @Override
    public void load() {
        getView().showLoading(false);
        useCase.load();
    }

    @Override
    public void showAssignments(List<Assignment> assignments) {
        AssignmentDetailsContract.View view = getView();
        if (isViewAttached()){
            view.showAssignments(assignments);
        }
    }

    /**
     * The error text from the use case is passed through unchanged.
     */
    @Override
    public void showSomethingWentWrong(String message) {
        AssignmentDetailsContract.View view = getView();
        if (isViewAttached()){
            view.showSomethingWentWrong(message);
        }
    }
}
