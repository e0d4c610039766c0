/*
 * Backs the screen shown after check-in finishes. load asks CheckInCompleteUseCase, built with
 * this presenter as callback, for the outcome. The use case answers through showAcceptMessage,
 * showDeclineMessage or showResignationMessage, and each forwards straight to the view.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement;

import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.CheckInCompleteUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.ContractCheckInCompleteContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class ContractCheckInCompletePresenter extends DynamicProxyPresenter<ContractCheckInCompleteContract.View>
        implements ContractCheckInCompleteContract.Presenter, CheckInCompleteUseCase.Callback {

    private CheckInCompleteUseCase useCase;

    public ContractCheckInCompletePresenter(SessionRepository sessionRepository,
                                            ContractRepository contractRepository,
                                            SchedulerRepository schedulerRepository) {

        useCase = new CheckInCompleteUseCase(this, sessionRepository, contractRepository, schedulerRepository);
    }

    /**
     * The message callbacks call the view directly, without an isViewAttached() test.
     */
    @Override
    public void showAcceptMessage() {
        ContractCheckInCompleteContract.View view = getView();
        view.showAcceptMessage();
    }

    @Override
    public void showDeclineMessage() {
        ContractCheckInCompleteContract.View view = getView();
        view.showDeclineMessage();
    }

    @Override
    public void showResignationMessage() {
        ContractCheckInCompleteContract.View view = getView();
        view.showResignationMessage();
    }

    /**
     * The refresh flag is not used and no loading state is shown; the view changes only when a
     * message callback arrives.
     */
    @Override
    public void load(boolean refresh) {
        useCase.load();
    }

}
