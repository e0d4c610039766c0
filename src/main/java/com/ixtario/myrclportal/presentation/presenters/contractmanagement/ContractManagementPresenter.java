/*
 * Presents the contract management screen by sitting between its view and a
 * ContractManagementUseCase. The presenter creates the use case in its constructor and passes
 * itself as the callback, so calls flow view to presenter to use case and back through the
 * Callback methods here. Most callbacks forward one value or one screen state to the view. Each
 * callback checks isViewAttached first, so a result that comes back once the view is gone is
 * dropped. Of the two entry points, load calls showLoading without that check, and
 * loadInProgressContract does not touch the view.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.Ship;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.ContractManagementUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.ContractManagementContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class ContractManagementPresenter extends DynamicProxyPresenter<ContractManagementContract.View> implements
        ContractManagementContract.Presenter, ContractManagementUseCase.Callback {

    /**
     * Created once per presenter with this presenter as its callback, so every result of the use
     * case comes back through the methods below.
     */
    private ContractManagementUseCase useCase;

    public ContractManagementPresenter(SessionRepository sessionRepository,
                                       ContractRepository contractRepository,
                                       SchedulerRepository schedulerRepository) {
        // Passing this from the constructor gives the use case its callback target; the
        // repositories are handed on and not kept as fields here.
        useCase = new ContractManagementUseCase(this, sessionRepository,
                contractRepository, schedulerRepository);
    }

    @Override
    public void loadInProgressContract() {
        // Two loads run back to back, the in-progress contract first and then the contract; unlike
        // load, this path shows no loading state.
        useCase.loadInProgressContract();
        useCase.loadContract();
    }

    @Override
    public void load(final boolean isFromPulltoRefresh) {
        ContractManagementContract.View view = getView();
        // The loading state is set before the request starts, so the view is already loading when
        // any callback below arrives; the refresh flag is passed through unchanged.
        view.showLoading(isFromPulltoRefresh);
        useCase.loadContract();
    }

    @Override
    public void setRemainingDay(int remainingDay) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setRemainingDay(remainingDay);
        }
    }

    @Override
    public void setShips(List<Ship> shipList) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setShips(shipList);
        }
    }

    @Override
    public void setAirlinePackageDetails(String from, String to, String cost) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setAirlinePackageDetails(from, to, cost);
        }
    }

    @Override
    public void setAirlinePackageDetailsVisible(boolean isVisible) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setAirlinePackageDetailsVisible(isVisible);
        }
    }

    @Override
    public void setAirlinePackageStatus(String status) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setAirlinePackageStatus(status);
        }
    }

    @Override
    public void setTravelPackageDetails(String cost) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setTravelPackageDetails(cost);
        }
    }

    @Override
    public void setTravelPackageVisible(boolean isVisible) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setTravelPackageVisible(isVisible);
        }
    }

    @Override
    public void setTravelPackageStatus(String status) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setTravelPackageStatus(status);
        }
    }

    @Override
    public void showContract() {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.showContent();
        }
    }

    @Override
    public void showNoContract() {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.showNoContract();
        }
    }

    @Override
    public void showAutoCancelledContract() {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.showAutoCancelledContract();
        }
    }

    @Override
    public void setAssignmentsCount(int assignmentsCount) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setAssignmentsCount(assignmentsCount);
        }
    }

    @Override
    public void setAssignmentStatus(String status, String isSystem) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setAssignmentStatus(status, isSystem);
        }
    }


    @Override
    public void setTravelDetailsVisible(boolean isVisible) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setTravelDetailsVisible(isVisible);
        }
    }

    @Override
    public void setTravelDetailsStatus(Status status) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setTravelDetailsStatus(status);
        }
    }

    @Override
    public void setContractStatus(String status) {
        ContractManagementContract.View view = getView();
        // Same attached check as the other callbacks, written without braces.
        if (isViewAttached()) view.setContractStatus(status);
    }

    @Override
    public void showLoginScreen() {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.showLoginScreen();
        }
    }

    @Override
    public void showSomethingWentWrong() {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.showSomethingWentWrong();
        }
    }

    @Override
    public void setExpiryVisible(boolean visible) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setExpiryVisible(visible);
        }
    }

    @Override
    public void setWarningVisible(boolean visible) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setWarningVisible(visible);
        }
    }

    @Override
    public void setViewContractCheckInVisible(boolean visible) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setViewContractCheckInVisible(visible);
        }
    }

    @Override
    public void setFlightDeclineMessage(boolean contractAccepted) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setFlightDeclineMessage(contractAccepted);
        }
    }

    @Override
    public void setHotelTransferDeclineMessage(boolean contractAccepted) {
        ContractManagementContract.View view = getView();
        if (isViewAttached()) {
            view.setHotelTransferDeclineMessage(contractAccepted);
        }
    }

}
