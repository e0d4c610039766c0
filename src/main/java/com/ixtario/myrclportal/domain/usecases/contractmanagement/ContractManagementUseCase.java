/*
 * Loads a contract and turns it into a series of display calls on a Callback. Both public loaders
 * run a repository stream through the scheduler transformer, then send the result to
 * onLoadContract and any error to onLoadContractFailed, so one rendering path serves both.
 * Rendering either shows the auto-cancelled screen alone or pushes status, countdown, assignments,
 * ships and optional airline and travel package details, ending with showContract. Failures are
 * sorted by exception type into re-login, a generic error screen or an empty-contract screen.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement;

import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.contract.AirlinePackage;
import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.entities.contract.Contract;
import com.ixtario.myrclportal.domain.entities.contract.Flight;
import com.ixtario.myrclportal.domain.entities.contract.Ship;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.domain.entities.contract.TravelPackage;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import java.util.ArrayList;
import java.util.List;

public class ContractManagementUseCase {

    private Callback callback;
    private SessionRepository sessionRepository;
    private ContractRepository contractRepository;
    private SchedulerRepository schedulerRepository;

    public ContractManagementUseCase(Callback callback, SessionRepository sessionRepository,
                                     ContractRepository contractRepository,
                                     SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.contractRepository = contractRepository;
        this.schedulerRepository = schedulerRepository;
    }

    /**
     * Chains the stored session into the contract request, using its id and account id, so the
     * contract is fetched only after a session loads; a session failure flows to the same error
     * handler.
     */
    public void loadContract() {
        sessionRepository.loadSession()
                .flatMap((Session session) -> contractRepository.loadContract(session.id, session.accountId))
                .compose(schedulerRepository.scheduler())
                .subscribe(contract -> onLoadContract(contract),
                        throwable -> onLoadContractFailed(throwable));
    }

    /**
     * Fetches through the no-argument repository call, with no session lookup, and shares the same
     * result and error handlers as loadContract.
     */
    public void loadInProgressContract() {
        contractRepository.loadContract()
                .compose(schedulerRepository.scheduler())
                .subscribe(contract -> onLoadContract(contract),
                        throwable -> onLoadContractFailed(throwable));
    }

    /**
     * Auto-cancelled contracts short-circuit to a single screen; every other status goes through
     * the full set of callback setters before showContract is called last.
     */
    final void onLoadContract(Contract contract) {
        if (contract.status.isAutoCancelled()) {
            callback.showAutoCancelledContract();
        } else {
            callback.setContractStatus(contract.status.code);
            callback.setRemainingDay(contract.remainingDay);
            callback.setWarningVisible(contract.status.isPending());
            // Shown only for pending contracts with three or fewer days left: remainingDay 3 gives
            // true, 4 gives false, and a non-pending contract gives false at any count.
            callback.setExpiryVisible(contract.remainingDay <= 3 && contract.status.isPending());
            callback.setAssignmentsCount(contract.assignments.size());
            callback.setAssignmentStatus(contract.status.code, contract.status.isSystem);
            callback.setViewContractCheckInVisible(contract.status.isPending());

            // Copies only the name and code of each assignment's ship into new Ship objects, one
            // per assignment in order, so repeated ships are kept.
            List<Ship> ships = new ArrayList<>();
            for (Assignment assignment : contract.assignments) {
                Ship ship = new Ship();
                ship.name = assignment.ship.name;
                ship.code = assignment.ship.code;
                ships.add(ship);
            }
            callback.setShips(ships);

            AirlinePackage airlinePackage = contract.airlinePackage;
            TravelPackage travelPackage = contract.travelPackage;
            // Travel details are hidden when the contract is not CatC or when it has neither
            // package; otherwise each package is shown or hidden on its own.
            if ((airlinePackage == null && travelPackage == null) || !contract.isCatC()) {
                callback.setTravelDetailsVisible(false);
            } else {
                Status airlinePackageStatus = null;
                Status travelPackageStatus = null;
                if (airlinePackage != null) {
                    List<Flight> flights = airlinePackage.flights;
                    // Expects at least one flight: the route runs from the first flight's
                    // departure code to the last flight's arrival code, so a single flight
                    // supplies both ends.
                    Flight departure = flights.get(0);
                    Flight arrival = flights.get(flights.size() - 1);
                    String departureCity = departure.departure.code;
                    String arrivalCity = arrival.arrival.code;
                    String cost = airlinePackage.cost;
                    callback.setAirlinePackageDetails(departureCity, arrivalCity, cost);
                    callback.setAirlinePackageDetailsVisible(true);
                    callback.setFlightDeclineMessage(contract.status.isAccepted());
                    // Package status codes are pushed only outside the in-progress state, but the
                    // Status object is still kept for the combined status below.
                    if (!contract.status.isInProgress()) {
                        callback.setAirlinePackageStatus(airlinePackage.status.code);
                    }
                    airlinePackageStatus = airlinePackage.status;
                } else {
                    callback.setAirlinePackageDetailsVisible(false);
                }

                if (travelPackage != null) {
                    String cost = travelPackage.cost;
                    callback.setTravelPackageDetails(cost);
                    callback.setTravelPackageVisible(true);
                    callback.setHotelTransferDeclineMessage(contract.status.isAccepted());
                    if (!contract.status.isInProgress()) {
                        callback.setTravelPackageStatus(travelPackage.status.code);
                    }
                    travelPackageStatus = travelPackage.status;
                } else {
                    callback.setTravelPackageVisible(false);
                }

                // The airline package status, when present, overrides the travel package status
                Status overAllStatus = null;
                // For in-progress or confirmed contracts the contract's own status wins whichever
                // package exists; otherwise the package status is used, and the result stays null
                // when neither package supplies a status.
                if (travelPackageStatus != null) {
                    overAllStatus = (contract.status.isInProgress() || contract.status.isConfirmed()) ? contract.status : travelPackageStatus;
                }
                // Evaluated after the travel check so it replaces that result: for a contract
                // neither in progress nor confirmed, with travel status A and airline status B,
                // the combined status is B.
                if (airlinePackageStatus != null) {
                    overAllStatus = (contract.status.isInProgress() || contract.status.isConfirmed()) ? contract.status : airlinePackageStatus;
                }
                callback.setTravelDetailsVisible(true);
                callback.setTravelDetailsStatus(overAllStatus);
            }
            callback.showContract();
        }
    }

    final void onLoadContractFailed(Throwable throwable) {
        // An expired session clears the stored session and sends the user to login whether the
        // deletion succeeds or fails.
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(schedulerRepository.scheduler())
                    .subscribe(session -> callback.showLoginScreen(),
                            error -> callback.showLoginScreen());
        } else if (throwable instanceof NoNetworkConnectivityException) {
            // Only connectivity loss gets the generic error screen; any other failure, including
            // unexpected exceptions, is reported as having no contract.
            callback.showSomethingWentWrong();
        } else {
            callback.showNoContract();
        }
    }

    /**
     * Receives every display update; onLoadContract calls the setters before showContract, and the
     * show methods pick the final screen.
     */
    public interface Callback {
        void setContractStatus(String status);

        void setRemainingDay(int remainingDay);

        void setWarningVisible(boolean visible);

        void setViewContractCheckInVisible(boolean visible);

        void setTravelPackageDetails(String cost);

        void setTravelPackageVisible(boolean visible);

        void setAirlinePackageDetails(String departure, String arrival, String cost);

        void setAirlinePackageDetailsVisible(boolean visible);

        void setTravelDetailsVisible(boolean visible);

        void setExpiryVisible(boolean visible);

        void setAssignmentsCount(int count);

        void setAssignmentStatus(String code, String isSystem);

        void setAirlinePackageStatus(String status);

        void setTravelPackageStatus(String status);

        void setTravelDetailsStatus(Status assignmentsStatus);

        void setFlightDeclineMessage(boolean contractAccepted);

        void setHotelTransferDeclineMessage(boolean contractAccepted);

        void setShips(List<Ship> ships);

        void showContract();

        void showNoContract();

        void showSomethingWentWrong();

        void showLoginScreen();

        void showAutoCancelledContract();
    }
}
