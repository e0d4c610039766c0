/*
 * Drives the contract check-in summary. load fetches the contract, turns it into an ordered list
 * of display items for the Callback, and may also trigger a resignation summary. submit loads the
 * session and submits the contract under its id. Both streams pass through the scheduler
 * repository's transformer before subscribing, and every outcome reaches the caller through the
 * Callback. The shown code runs load and submit as separate calls, and submit does not call load.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement;

import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.contract.Contract;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.contractmanagement.AirlinePackageDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.contractmanagement.AssignmentDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.contractmanagement.TravelPackageDisplayableItem;

import java.util.ArrayList;
import java.util.List;

public class CheckInSummaryUseCase {
    private SessionRepository sessionRepository;
    private ContractRepository contractRepository;
    private SchedulerRepository schedulerRepository;
    private Callback callback;

    public CheckInSummaryUseCase(Callback callback, SessionRepository sessionRepository
            , ContractRepository contractRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.contractRepository = contractRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public void load() {
        contractRepository.loadContract()
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onLoadContract, this::onLoadContractFailed);
    }

    /**
     * The assignment item is always first. Airline and travel package items follow only when
     * isCatC() is true, and each only when that package is non-null. For example, a contract whose
     * position passes isCatC() and that has only a travel package yields two items: assignment,
     * then travel.
     */
    final void onLoadContract(Contract contract) {
        List<DisplayableItem> displayableItems = new ArrayList<>();

        displayableItems.add(new AssignmentDisplayableItem(contract.status, contract.assignments));

        if (contract.position.isCatC()) {
            if (contract.airlinePackage != null) {
                displayableItems.add(new AirlinePackageDisplayableItem(contract.status, contract.airlinePackage));
            }
            if (contract.travelPackage != null) {
                displayableItems.add(new TravelPackageDisplayableItem(contract.status, contract.travelPackage));
            }
        }

        // The items are set before the resignation check, so they are delivered even when the
        // resignation summary is also triggered.
        callback.setDisplayableItems(displayableItems);

        // Only a declined status whose reason code equals RES, ignoring letter case, triggers the
        // resignation summary. When isDeclined() is true, status.reason and its code must be
        // non-null, or this line throws.
        if (contract.status.isDeclined() && contract.status.reason.code.equalsIgnoreCase("RES")) {
            callback.showCheckinSummaryForResignation();
        }
    }

    /**
     * Prints the stack trace and forwards only the message, which can be null.
     */
    final void onLoadContractFailed(Throwable throwable) {
        throwable.printStackTrace();
        callback.showSomethingWentWrong(throwable.getMessage());
    }

    /**
     * The session is loaded first and its id is used for the submit; a failure in either step
     * reaches onSubmitFailed.
     */
    public void submit() {
        sessionRepository.loadSession()
                .flatMap(session -> {
                    return contractRepository.submit(session.id);
                })
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onSubmit, this::onSubmitFailed);
    }

    /**
     * The returned message is ignored; success only switches to the completion screen.
     */
    final void onSubmit(String message) {
        callback.showContractCheckInCompleteScreen();
    }

    /**
     * Submit errors go to showErrorMessage rather than showSomethingWentWrong, so the callback can
     * tell them apart from load errors.
     */
    final void onSubmitFailed(Throwable throwable) {
        throwable.printStackTrace();
        callback.showErrorMessage(throwable.getMessage());
    }

    public interface Callback {
        void showContractCheckInCompleteScreen();

        void setDisplayableItems(List<DisplayableItem> displayableItems);

        void showSomethingWentWrong(String somethingWentWrong);

        void showErrorMessage(String message);

        void showCheckinSummaryForResignation();

    }
}
