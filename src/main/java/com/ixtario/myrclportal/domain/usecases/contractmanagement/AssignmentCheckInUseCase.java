/*
 * Drives the assignment check-in flow for a caller that implements Callback. Each public action
 * asks ContractRepository for a reactive result, applies the transformer from SchedulerRepository,
 * and routes the outcome to a Callback method. Accepting sets the contract status and, when isCatC
 * reports true, tries the airline package, falling back to the travel package and then to the
 * check-in summary. Declining saves the status and decline reason in sequence, then rejects the
 * airline and travel packages in turn, reaching the summary whichever package call fails. Results
 * reach the caller only through Callback; the public methods return nothing.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

import java.util.List;

/**
 * <p><b>USE CASE FOR ASSIGNMENT CHECK-IN.</b></p>
 */
public class AssignmentCheckInUseCase {

    /**
     * Receives the results and errors of the flows below.
     */
    private Callback callback;
    private ContractRepository contractRepository;
    private SchedulerRepository schedulerRepository;

    public AssignmentCheckInUseCase(Callback callback, ContractRepository contractRepository,
                                    SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.contractRepository = contractRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public void load() {
        // A failed load is reported through showSomethingWentWrong with the throwable's message,
        // not through showErrorMessage like the other flows.
        contractRepository.loadAssignments()
                .compose(schedulerRepository.scheduler())
                .subscribe(assignments -> onLoadAssignments(assignments),
                        throwable -> onLoadAssignmentsFailed(throwable));
    }

    final void onLoadAssignments(List<Assignment> assignments) {
        callback.showAssignments(assignments);
    }

    final void onLoadAssignmentsFailed(Throwable throwable) {
        callback.showSomethingWentWrong(throwable.getMessage());
    }

    private void onConfirmation(boolean isSubmitted) {
        callback.setButton(isSubmitted);
    }

    /**
     * Asks the repository for the isCatC flag, then passes it to acceptContract.
     */
    public void accept(){
        contractRepository.isCatC()
                .subscribe(this::acceptContract);
    }
    /**
     * Both branches set the same ACC status and differ only in the next step: true continues to
     * the airline package lookup, false goes straight to the check-in summary. A failed status
     * update shows the error message and ends the flow.
     */
    public void acceptContract(Boolean isCatC) {
        if (isCatC) {
            contractRepository.setContractStatus("ACC", "accept")
                    .compose(schedulerRepository.scheduler())
                    .subscribe(status -> loadAirlinePackage(),
                            error -> callback.showErrorMessage(error.getMessage()));
        } else {
            contractRepository.setContractStatus("ACC", "accept")
                    .compose(schedulerRepository.scheduler())
                    .subscribe(status -> callback.showCheckInSummaryScreen(),
                            error -> callback.showErrorMessage(error.getMessage()));
        }
    }

    /**
     * Success shows the airline package screen; any failure is treated as no airline package and
     * falls through to the travel package lookup.
     */
    private void loadAirlinePackage() {
        contractRepository.loadAirlinePackage()
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> callback.showAirlinePackageScreen(),
                        error -> loadTravelPackage());
    }

    /**
     * Last step of the accept chain, so a failure here still ends on the check-in summary rather
     * than an error message.
     */
    private void loadTravelPackage() {
        contractRepository.loadTravelPackage()
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> callback.showTravelPackageScreen(),
                        error -> callback.showCheckInSummaryScreen());
    }

    /**
     * The loaded reasons list is passed unchanged to the decline reason screen.
     */
    public void loadDeclineReasons() {
        contractRepository
                .loadContractDeclineReasons()
                .compose(schedulerRepository.scheduler())
        .subscribe(result -> callback.showDeclineReasonScreen(result),
                error -> callback.showErrorMessage(error.getMessage()));
    }
    /**
     * flatMap sends the decline reason only after the REJ status update succeeds. A failure in
     * either call shows the error message and skips both package rejections; for example, if the
     * status update fails, setContractDeclineReason is never called.
     */
    public void setDeclineReason(DeclineReason declineReason) {
        contractRepository.setContractStatus("REJ", "decline")
                .flatMap(status -> contractRepository.setContractDeclineReason(declineReason))
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> declineAirlinePackage(),
                        error -> callback.showErrorMessage(error.getMessage()));
    }
    /**
     * The travel package is rejected whether or not the airline package rejection succeeds.
     */
    private void declineAirlinePackage() {
        contractRepository.setAirlinePackageStatus("REJ", "decline")
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> declineTravelPackage(),
                        error -> declineTravelPackage());
    }

    /**
     * Both outcomes end on the check-in summary, so once the status and reason are saved the
     * decline flow reaches it.
     */
    private void declineTravelPackage() {
        contractRepository.setTravelPackageStatus("REJ", "decline")
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> callback.showCheckInSummaryScreen(),
                        error -> callback.showCheckInSummaryScreen());
    }


    /**
     * Outcomes the use case can request; the implementer decides how each one is shown.
     */
    public interface Callback {
        void showAssignments(List<Assignment> assignments);
        void showSomethingWentWrong(String message);
        void setButton(boolean isSubmitted);
        void showTravelPackageScreen();
        void showAirlinePackageScreen();
        void showCheckInSummaryScreen();
        void showDeclineReasonScreen(List<DeclineReason> declineReason);
        void showErrorMessage(String errorMessage);
    }

}
