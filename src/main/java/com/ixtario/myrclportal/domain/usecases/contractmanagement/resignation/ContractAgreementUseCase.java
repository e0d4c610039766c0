/*
 * Handles the step where the user picks a resignation statement. load() has the resignation
 * repository set its initial details and runs the result through the transformer from
 * schedulerRepository.scheduler(). When the statement is STATEMENT_UNTIL_RESIGNATION, it turns
 * Next off. setResignationStatement stores the choice, reports it back through setActiveStatement
 * when the repository emits, and turns Next on.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement.resignation;

import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

public class ContractAgreementUseCase {

    public interface Callback {
        void setActiveStatement(int statement);
        void setNextEnabled(boolean nextEnabled);
    }

    private Callback callback;
    private ResignationRepository resignationRepository;
    private SchedulerRepository schedulerRepository;

    public ContractAgreementUseCase(Callback callback, ResignationRepository resignationRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.resignationRepository = resignationRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public void load() {
        resignationRepository
                .setInitialDetails()
                .compose(schedulerRepository.scheduler())
                .subscribe(resignationDetails -> setCallback(resignationDetails));
    }

    private void setCallback(ResignationDetails resignationDetails) {
        // Other statement values leave Next as the view already had it.
        if(resignationDetails.statement == ResignationDetails.STATEMENT_UNTIL_RESIGNATION) {
         callback.setNextEnabled(false);
        }
    }

    public void setResignationStatement(int statement) {
        resignationRepository
                .setResignationStatement(statement)
                .compose(schedulerRepository.scheduler())
                .subscribe(state -> callback.setActiveStatement(statement));

        // Runs right after subscribing, so Next can be enabled before the repository emits and
        // before setActiveStatement fires.
        callback.setNextEnabled(true);
    }
}
