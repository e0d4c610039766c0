/*
 * Presents the criminal-activity step of resignation. Awareness answers and the report text go to
 * a CriminalActivityUseCase. That use case drives the view through the callbacks here: it marks
 * the answer, shows or hides the report section, clears its text, enables Next, shows an error or
 * moves on to the resignation details screen. None of these callbacks checks isViewAttached; each
 * calls the view from getView directly.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement.resignation;

import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.resignation.CriminalActivityUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation.CriminalActivityContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class CriminalActivityPresenter extends DynamicProxyPresenter<CriminalActivityContract.View>
        implements CriminalActivityContract.Presenter,
        CriminalActivityUseCase.Callback {

    private CriminalActivityUseCase useCase;

    public CriminalActivityPresenter(ResignationRepository resignationRepository,
                                     SchedulerRepository schedulerRepository) {
        useCase = new CriminalActivityUseCase(this, resignationRepository, schedulerRepository);
    }

    @Override
    public void setActiveAwareness(int isAware) {
        CriminalActivityContract.View view = getView();
        // isAware is an int code forwarded unchanged; the presenter does not interpret it.
        view.setActiveAwareness(isAware);
    }

    @Override
    public void showCriminalActivity(boolean visible) {
        CriminalActivityContract.View view = getView();
        view.showCriminalActivity(visible);
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        CriminalActivityContract.View view = getView();
        view.setNextEnabled(enabled);
    }

    @Override
    public void showErrorMessage() {
        CriminalActivityContract.View view = getView();
        view.showErrorMessage();
    }

    @Override
    public void showResignationDetailsScreen() {
        CriminalActivityContract.View view = getView();
        view.showResignationDetailsScreen();
    }

    @Override
    public void clearCriminalReportText() {
        CriminalActivityContract.View view = getView();
        // Clearing the report text is decided by the use case; the presenter only relays it.
        view.clearCriminalReportText();
    }

    @Override
    public void load() {
        useCase.load();
    }

    @Override
    public void setResignationAwareness(int isAware) {
        // The answer goes to the use case, not to the view; the presenter does not update the view
        // itself here.
        useCase.setResignationAwareness(isAware);
    }

    @Override
    public void setResignationCriminalReport(String criminalReport) {
        // The report string is passed as typed, with no trimming or empty check here.
        useCase.setResignationCriminalReport(criminalReport);
    }

}
