/*
 * Backs the travel package confirmation screen. Load, accept and decline go to a
 * TravelPackageConfirmationUseCase built with the contract and scheduler repositories. The use
 * case reports back through the callbacks here: the cost, the content state, a move to the
 * check-in summary, or an error. Callbacks forward to the view only while isViewAttached is true.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement;

import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.TravelPackageConfirmationUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.TravelPackageConfirmationContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class TravelPackageConfirmationPresenter extends DynamicProxyPresenter<TravelPackageConfirmationContract.View> implements
        TravelPackageConfirmationContract.Presenter, TravelPackageConfirmationUseCase.Callback {

    private TravelPackageConfirmationUseCase useCase;

    public TravelPackageConfirmationPresenter(ContractRepository contractRepository,
                                              SchedulerRepository schedulerRepository) {
        useCase = new TravelPackageConfirmationUseCase(this, contractRepository,
                schedulerRepository);
    }

    @Override
    public void load() {
        TravelPackageConfirmationContract.View view = getView();
        // Passes false as the loading flag; this load takes no refresh flag, unlike the other
        // screens' load methods.
        view.showLoading(false);
        useCase.load();
    }

    @Override
    public void acceptTravelPackage() {
        // Accept and decline go straight to the use case with no loading state shown here; the
        // view hears back only through the callbacks below.
        useCase.acceptTravelPackage();
    }

    @Override
    public void declineTravelPackage() {
        useCase.declineTravelPackage();
    }

    @Override
    public void setTravelPackageCost(String cost) {
        TravelPackageConfirmationContract.View view = getView();
        if (isViewAttached()) {
            view.setTravelPackageCost(cost);
        }
    }

    @Override
    public void showTravelPackage() {
        TravelPackageConfirmationContract.View view = getView();
        if (isViewAttached()) {
            view.showContent();
        }
    }

    @Override
    public void showCheckInSummaryScreen() {
        TravelPackageConfirmationContract.View view = getView();
        if (isViewAttached()) {
            view.showCheckInSummaryScreen();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        TravelPackageConfirmationContract.View view = getView();
        if (isViewAttached()) {
            view.showErrorMessage(errorMessage);
        }
    }

}
