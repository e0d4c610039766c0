/*
 * Mediates the airline ticket confirmation screen. The user's load, accept and decline actions go
 * to AirlineTicketConfirmationUseCase, created with this presenter as callback. The use case
 * reports back with several kinds of result: from and to destinations, ticket cost, the signal
 * that content is ready, navigation to the travel package or check-in summary screens, and errors.
 * Each of these callbacks calls the view only when isViewAttached() is true, so a result arriving
 * after the view is detached is dropped.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement;

import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.AirlineTicketConfirmationUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.AirlineTicketConfirmationContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class AirlineTicketConfirmationPresenter extends DynamicProxyPresenter<AirlineTicketConfirmationContract.View>
        implements AirlineTicketConfirmationContract.Presenter, AirlineTicketConfirmationUseCase.Callback {

    private AirlineTicketConfirmationUseCase useCase;

    public AirlineTicketConfirmationPresenter(ContractRepository contractRepository,
                                              SchedulerRepository schedulerRepository) {
        // Passing this as callback routes the use case's results into the guarded methods below.
        useCase = new AirlineTicketConfirmationUseCase(this, contractRepository, schedulerRepository);
    }

    /**
     * Puts the view in its first-load state (false) before the use case starts, so that
     * showAirlineTicket later replaces it with content.
     */
    @Override
    public void load() {
        getView().showLoading(false);
        useCase.load();
    }

    /**
     * Accept and decline only forward to the use case; any screen change afterwards reaches the
     * view through the navigation callbacks below.
     */
    @Override
    public void acceptAirlinePackage() {
        useCase.acceptAirlinePackage();
    }

    @Override
    public void declineAirlinePackage() {
        useCase.declineAirlinePackage();
    }

    /**
     * getView() is read before the attachment test, but the view is used only when
     * isViewAttached() is true.
     */
    @Override
    public void setFromDestination(String city, String country, String cityCode) {
        AirlineTicketConfirmationContract.View view = getView();
        if (isViewAttached()){
            view.setFromDestination(city, country, cityCode);
        }
    }

    @Override
    public void setToDestination(String city, String country, String cityCode) {
        AirlineTicketConfirmationContract.View view = getView();
        if (isViewAttached()){
            view.setToDestination(city, country, cityCode);
        }
    }

    /**
     * Sets both endpoints as plain strings, separately from the city, country and code setters
     * above.
     */
    @Override
    public void setDestination(String from, String to) {
        AirlineTicketConfirmationContract.View view = getView();
        if (isViewAttached()){
            view.setDestination(from, to);
        }
    }

    @Override
    public void setAirlineTicketCost(String cost) {
        AirlineTicketConfirmationContract.View view = getView();
        if (isViewAttached()){
            view.setAirlineTicketCost(cost);
        }
    }

    /**
     * Use-case signal that the ticket data is set; ends the loading state by showing content.
     */
    @Override
    public void showAirlineTicket() {
        AirlineTicketConfirmationContract.View view = getView();
        if (isViewAttached()){
            view.showContent();
        }
    }

    @Override
    public void showTravelPackageScreen() {
        AirlineTicketConfirmationContract.View view = getView();
        if (isViewAttached()){
            view.showTravelPackageScreen();
        }
    }

    @Override
    public void showCheckInSummaryScreen() {
        AirlineTicketConfirmationContract.View view = getView();
        if (isViewAttached()){
            view.showCheckInSummaryScreen();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        AirlineTicketConfirmationContract.View view = getView();
        if (isViewAttached()){
            view.showErrorMessage(message);
        }
    }
}
