/*
 * Relays the resignation details step. The chosen reason and sign-off date go to a
 * ResignationDetailsUseCase, and the use case asks the view to show the reasons and to enable or
 * disable Next. Neither callback checks isViewAttached before using the view.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement.resignation;

import com.ixtario.myrclportal.domain.entities.contract.ResignationReason;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.resignation.ResignationDetailsUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation.ResignationDetailsContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class ResignationDetailsPresenter extends DynamicProxyPresenter<ResignationDetailsContract.View>
        implements ResignationDetailsContract.Presenter,
        ResignationDetailsUseCase.Callback {

    private ResignationDetailsUseCase useCase;

    public ResignationDetailsPresenter(ResignationRepository resignationRepository,
                                       SchedulerRepository schedulerRepository) {
        useCase = new ResignationDetailsUseCase(this, resignationRepository, schedulerRepository);
    }

    @Override
    public void showResignationReasons() {
        ResignationDetailsContract.View view = getView();
        // No list is passed with this call; the view is only told to show the reasons.
        view.showResignationReasons();
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        ResignationDetailsContract.View view = getView();
        view.setNextEnabled(enabled);
    }

    @Override
    public void load() {
        useCase.load();
    }

    @Override
    public void setResignationReason(ResignationReason resignationReason) {
        // The selected reason goes to the use case, which decides whether Next becomes enabled.
        useCase.setResignationReason(resignationReason);
    }

    @Override
    public void setSignOffDate(String signOffDate) {
        // The view's sign-off date is handed to the use case as its effectivity date; the string
        // is not parsed or checked here.
        useCase.setEffectivityDate(signOffDate);
    }

}
