/*
 * Handles the step where the user says whether they are aware of criminal activity and may
 * describe it. load() reads stored resignation details and turns Next off when awareness is
 * AWARENESS_I_AM_NOT. setResignationAwareness stores the choice, shows the report field only for
 * AWARENESS_I_AM, and wipes any earlier report on a not-aware answer. setResignationCriminalReport
 * either saves a non-empty report and opens the details screen, or asks the repository whether the
 * user is aware and shows an error instead of moving on if so.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement.resignation;

import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

public class CriminalActivityUseCase {

    public interface Callback {
        void setActiveAwareness(int awareness);
        void setNextEnabled(boolean nextEnabled);
        void showCriminalActivity(boolean show);
        void showResignationDetailsScreen();
        void showErrorMessage();
        void clearCriminalReportText();
    }

    private Callback callback;
    private ResignationRepository resignationRepository;
    private SchedulerRepository schedulerRepository;

    public CriminalActivityUseCase(Callback callback, ResignationRepository resignationRepository,
                                   SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.resignationRepository = resignationRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public void load() {
        resignationRepository
                .loadResignationDetails()
                .compose(schedulerRepository.scheduler())
                .subscribe(resignationDetails -> setCallback(resignationDetails));
    }

    private void setCallback(ResignationDetails resignationDetails) {
        if(resignationDetails.awareness == ResignationDetails.AWARENESS_I_AM_NOT) {
            callback.setNextEnabled(false);
        }
    }

    public void setResignationAwareness(int awareness) {

        // Clearing both the view and the repository stops a report typed earlier from surviving
        // after the user switches to not aware.
        if (awareness == ResignationDetails.AWARENESS_I_AM_NOT) {
            callback.clearCriminalReportText();
            resignationRepository.setCriminalReport(""); // Clear in Repository;
        }

        resignationRepository
                .setResignationAwareness(awareness)
                .compose(schedulerRepository.scheduler())
                .subscribe(state -> callback.setActiveAwareness(state));


        // These two calls run right after subscribing, not after the repository emits, so the
        // report field and Next can update before setActiveAwareness is called.
        callback.showCriminalActivity(awareness == ResignationDetails.AWARENESS_I_AM);
        callback.setNextEnabled(true);
    }

    public void setResignationCriminalReport(String criminalReport) {
        // isEmpty() throws on null, so callers must pass a string, even an empty one; a report of
        // only spaces counts as non-empty and is saved.
        if(!criminalReport.isEmpty()) {
           resignationRepository
                   .setCriminalReport(criminalReport)
                   .compose(schedulerRepository.scheduler())
                   .subscribe(state -> callback.showResignationDetailsScreen());
        } else{
            // An empty report is accepted only when the stored answer is not aware; an aware user
            // gets showErrorMessage and the details screen is not opened.
            resignationRepository
                    .isAware()
                    .compose(schedulerRepository.scheduler())
                    .subscribe(aware -> showResignationDetailScreen(aware));
        }
    }

    private void showResignationDetailScreen(boolean isAware) {
        if(isAware) {
            callback.showErrorMessage();
        } else {
            callback.showResignationDetailsScreen();
        }
    }

}
