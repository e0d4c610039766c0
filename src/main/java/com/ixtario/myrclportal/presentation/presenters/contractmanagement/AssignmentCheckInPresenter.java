/*
 * Drives the assignment check-in screen through AssignmentCheckInUseCase, created with this
 * presenter as its callback. The view's load, accept, decline-reason loading and decline-reason
 * choice are forwarded to the use case. Only load touches the view first, by showing a non-refresh
 * loading state. Results come back as assignments, the button's submitted state, decline reasons,
 * navigation to the airline package, travel package or check-in summary screens, and errors. Every
 * callback checks isViewAttached() before calling the view, so a result arriving after detachment
 * has no effect.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.AssignmentCheckInUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.AssignmentCheckInContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class AssignmentCheckInPresenter extends DynamicProxyPresenter<AssignmentCheckInContract.View>
        implements AssignmentCheckInContract.Presenter, AssignmentCheckInUseCase.Callback {

    private AssignmentCheckInUseCase useCase;

    public AssignmentCheckInPresenter(ContractRepository contractRepository,
                                      SchedulerRepository schedulerRepository) {
        useCase = new AssignmentCheckInUseCase(this, contractRepository, schedulerRepository);
    }

    @Override
    public void load() {
        getView().showLoading(false);
        useCase.load();
    }

    @Override
    public void acceptContract() {
        useCase.accept();
    }

    /**
     * Only starts the fetch; the list reaches the view through showDeclineReasonScreen.
     */
    @Override
    public void loadDeclineReasons() {
        useCase.loadDeclineReasons();
    }

    /**
     * The chosen reason is handed to the use case; this class keeps no copy of it.
     */
    @Override
    public void setDeclineReason(DeclineReason declineReason) {
        useCase.setDeclineReason(declineReason);
    }

    @Override
    public void showAssignments(List<Assignment> assignments) {
        AssignmentCheckInContract.View view = getView();
        if (isViewAttached()){
            view.showAssignments(assignments);
        }
    }

    @Override
    public void showSomethingWentWrong(String message) {
        AssignmentCheckInContract.View view = getView();
        if (isViewAttached()){
            view.showSomethingWentWrong(message);
        }
    }

    /**
     * isSubmitted comes from the use case and is passed unchanged, so the view can set its button
     * to match the submission state.
     */
    @Override
    public void setButton(boolean isSubmitted) {
        AssignmentCheckInContract.View view = getView();
        if (isViewAttached()){
            view.setButton(isSubmitted);
        }
    }

    @Override
    public void showAirlinePackageScreen() {
        AssignmentCheckInContract.View view = getView();
        if (isViewAttached()){
            view.showAirlinePackageScreen();
        }
    }

    @Override
    public void showTravelPackageScreen() {
        AssignmentCheckInContract.View view = getView();
        if (isViewAttached()){
            view.showTravelPackageScreen();
        }
    }

    @Override
    public void showCheckInSummaryScreen() {
        AssignmentCheckInContract.View view = getView();
        if (isViewAttached()){
            view.showCheckInSummaryScreen();
        }
    }

    /**
     * Opens the decline-reason screen with the reasons the use case supplied; the user's pick
     * returns through setDeclineReason.
     */
    @Override
    public void showDeclineReasonScreen(List<DeclineReason> declineReasons) {
        AssignmentCheckInContract.View view = getView();
        if (isViewAttached()){
            view.showDeclineReasonScreen(declineReasons);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        AssignmentCheckInContract.View view = getView();
        if (isViewAttached()){
            view.showErrorMessage(errorMessage);
        }
    }
}
