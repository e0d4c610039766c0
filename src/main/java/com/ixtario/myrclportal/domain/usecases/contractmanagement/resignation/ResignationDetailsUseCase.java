/*
 * Handles the step where the user picks a resignation reason and an effectivity date. load() reads
 * stored details, then turns Next off and asks the view to show the reasons. Each setter stores
 * its value through the repository and, once that emits, enables Next only when both a reason and
 * a date have been set during this instance's life.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement.resignation;

import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;
import com.ixtario.myrclportal.domain.entities.contract.ResignationReason;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

public class ResignationDetailsUseCase {

    public interface Callback {
        void showResignationReasons();
        void setNextEnabled(boolean nextEnabled);
    }

    public Callback callback;
    private ResignationRepository resignationRepository;
    private SchedulerRepository schedulerRepository;
    /**
     * These flags track only whether each setter has been called on this instance, not what the
     * repository holds, so values read in load() do not count toward enabling Next.
     */
    private boolean isDateSetted;
    private boolean isReasonSetted;

    public ResignationDetailsUseCase(Callback callback, ResignationRepository resignationRepository,
                                     SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.resignationRepository = resignationRepository;
        this.schedulerRepository = schedulerRepository;
        isDateSetted = false;
        isReasonSetted = false;
    }

    public void load() {
        resignationRepository
                .loadResignationDetails()
                .compose(schedulerRepository.scheduler())
                .subscribe(resignationDetails -> setCallback(resignationDetails));
    }

    private void setCallback(ResignationDetails resignationDetails) {
        callback.setNextEnabled(false);
        callback.showResignationReasons();
    }

    public void setResignationReason(ResignationReason reason) {
        // Set before subscribing, so the flag counts even if the repository never emits.
        isReasonSetted = true;
        resignationRepository
                .setResignationReason(reason)
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> callback.setNextEnabled(isDateSetted && isReasonSetted));
    }

    public void setEffectivityDate(String effectivityDate) {
        isDateSetted = true;
        resignationRepository
                .setEffectivityDate(effectivityDate)
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> callback.setNextEnabled(isDateSetted && isReasonSetted));
    }
}
