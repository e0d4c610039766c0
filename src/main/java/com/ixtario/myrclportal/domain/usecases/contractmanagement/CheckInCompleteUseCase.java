package com.ixtario.myrclportal.domain.usecases.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.Contract;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

/**
 * Chooses which closing message to show from the loaded contract's status.
 */
public class CheckInCompleteUseCase {
    private SessionRepository sessionRepository;
    private ContractRepository contractRepository;
    private SchedulerRepository schedulerRepository;
    private Callback callback;

    public CheckInCompleteUseCase(Callback callback, SessionRepository sessionRepository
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

    final void onLoadContractFailed(Throwable throwable) {
    }

    final void onLoadContract(Contract contract) {
        // Accepted is checked before declined. A status that is neither shows no message at all.
        if (contract.status.isAccepted()) {
            callback.showAcceptMessage();
        } else if (contract.status.isDeclined()) {
            // For a declined status, reason and its code must be non-null. An exact,
            // case-sensitive "RES" means a resignation; any other code gets the generic decline
            // message.
            if (contract.status.reason.code.equals("RES")) {
                callback.showResignationMessage();
            } else {
                callback.showDeclineMessage();
            }
        }

        // Marks the stored contract as in progress, which the contract screen shows on return.
        contractRepository.setContractStatusToInProgress()
                .compose(schedulerRepository.scheduler())
                .subscribe();
    }

    public interface Callback {
        void showAcceptMessage();

        void showDeclineMessage();

        void showResignationMessage();

    }
}
