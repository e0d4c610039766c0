/*
 * Loads the assignment list from the contract repository and hands it, or the failure message, to
 * the caller-supplied Callback. The stream passes through the transformer the scheduler repository
 * supplies before subscribing, so both handlers run wherever that transformer delivers results.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

import java.util.List;

public class AssignmentDetailsUseCase {
    private SchedulerRepository schedulerRepository;
    private ContractRepository contractRepository;
    private Callback callback;

    public AssignmentDetailsUseCase(Callback callback, ContractRepository contractRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.contractRepository = contractRepository;
        this.schedulerRepository = schedulerRepository;
    }

    /**
     * Each call starts a new subscription; results arrive later through onLoadAssignments or
     * onLoadAssignmentsFailed, not as a return value.
     */
    public void load() {
        contractRepository.loadAssignments()
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onLoadAssignments, this::onLoadAssignmentsFailed);
    }

    final void onLoadAssignments(List<Assignment> assignments) {
        callback.showAssignments(assignments);
    }

    /**
     * Only the throwable's message reaches the callback, and that message can be null.
     */
    final void onLoadAssignmentsFailed(Throwable throwable) {
        callback.showSomethingWentWrong(throwable.getMessage());
    }

    /**
     * Implemented by the caller to receive either the loaded list or an error message.
     */
    public interface Callback {
        void showAssignments(List<Assignment> assignments);

        void showSomethingWentWrong(String message);
    }
}
