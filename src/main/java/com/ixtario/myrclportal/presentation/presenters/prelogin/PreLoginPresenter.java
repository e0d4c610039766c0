/*
 * Runs the screen shown before sign-in. It hands maintenance-status and image-rotation requests to
 * a PreLoginUseCase and relays the results back to the view: the next image index, a maintenance
 * dialog, or navigation to the login or articles page. Only showMaintenanceDialog checks
 * isViewAttached; the other result methods assume a view is attached when the use case calls back.
 */
package com.ixtario.myrclportal.presentation.presenters.prelogin;

import com.ixtario.myrclportal.domain.entities.Maintenance;
import com.ixtario.myrclportal.domain.repositories.MaintenanceRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.prelogin.PreLoginUseCase;
import com.ixtario.myrclportal.presentation.contract.prelogin.PreLoginContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class PreLoginPresenter extends DynamicProxyPresenter<PreLoginContract.View> implements PreLoginContract.Presenter, PreLoginUseCase.Callback {

    /**
     * Built in the constructor with this presenter as the callback for every result below.
     */
    private PreLoginUseCase useCase;

    public PreLoginPresenter(final MaintenanceRepository mMaintenanceRepository, final SchedulerRepository schedulerRepository) {

        useCase = new PreLoginUseCase(this, mMaintenanceRepository, schedulerRepository);
    }

    @Override
    public void getMaintenanceStatus() {

        useCase.getMaintenanceStatus();
    }

    @Override
    public void getNextImage() {

        useCase.getNextImage();
    }

    @Override
    public void showNextImage(final Integer index) {

        // The index comes from the use case and reaches the view as is. It is an Integer, so a
        // null value would be passed through unchanged.
        final PreLoginContract.View view = getView();
        view.showNextImage(index);
    }

    @Override
    public void showMaintenanceDialog(final Maintenance maintenance) {

        final PreLoginContract.View view = getView();
        if (isViewAttached()) {
            view.showMaintenanceDialog(maintenance);
        }
    }

    @Override
    public void navigateToLoginPage() {
        // The use case decides when to navigate; this method only forwards that decision to the
        // view.
        final PreLoginContract.View view = getView();
        view.goToLoginPage();
    }

    @Override
    public void navigateToArticlesPage() {
        final PreLoginContract.View view = getView();
        view.goToArticlesPage();
    }
}
