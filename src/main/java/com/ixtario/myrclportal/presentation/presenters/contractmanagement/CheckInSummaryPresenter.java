/*
 * Presents the check-in summary. load and submit start CheckInSummaryUseCase, created with this
 * presenter as callback, after putting the view into a loading state or a progress dialog. The use
 * case replies with displayable items, a summary for resignation, errors or completion. The
 * progress dialog opened by submit is hidden by showErrorMessage and by
 * showContractCheckInCompleteScreen. The error and completion callbacks test isViewAttached(),
 * while setDisplayableItems and showCheckinSummaryForResignation call the view directly.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement;

import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.CheckInSummaryUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.CheckInSummaryContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public class CheckInSummaryPresenter extends DynamicProxyPresenter<CheckInSummaryContract.View>
        implements CheckInSummaryContract.Presenter, CheckInSummaryUseCase.Callback {

    private CheckInSummaryUseCase useCase;

    public CheckInSummaryPresenter(SessionRepository sessionRepository,
                                   ContractRepository contractRepository,
                                   SchedulerRepository schedulerRepository) {

        useCase = new CheckInSummaryUseCase(this, sessionRepository, contractRepository, schedulerRepository);

    }

    /**
     * refresh only changes how the view shows loading; the use case is started the same way in
     * either case.
     */
    @Override
    public void load(boolean refresh) {
        CheckInSummaryContract.View view = getView();
        view.showLoading(refresh);
        useCase.load();
    }

    @Override
    public void submit() {
        CheckInSummaryContract.View view = getView();
        view.showProgressDialog();
        useCase.submit();
    }

    /**
     * Only opens the confirmation dialog; nothing is sent to the use case here.
     */
    @Override
    public void confirmStartOfResignationWorkflow() {
        CheckInSummaryContract.View view = getView();
        view.showResignationWorkflowStartDialog();
    }

    @Override
    public void showCheckinSummaryForResignation() {
        CheckInSummaryContract.View view = getView();
        view.showCheckinSummaryForResignation();
    }

    /**
     * Items are set before showContent so the content state appears with the list already filled.
     */
    @Override
    public void setDisplayableItems(List<DisplayableItem> displayableItems) {
        CheckInSummaryContract.View view = getView();
        view.setDisplayableItems(displayableItems);
        view.showContent();
    }

    @Override
    public void showSomethingWentWrong(String message) {
        CheckInSummaryContract.View view = getView();
        if (isViewAttached()){
            view.showSomethingWentWrong(message);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        CheckInSummaryContract.View view = getView();
        if (isViewAttached()){
            view.hideProgressDialog();
            view.showErrorMessage(errorMessage);
        }
    }

    @Override
    public void showContractCheckInCompleteScreen() {
        CheckInSummaryContract.View view = getView();
        if (isViewAttached()){
            view.hideProgressDialog();
            view.showContractCheckInCompleteScreen();
        }
    }

}
