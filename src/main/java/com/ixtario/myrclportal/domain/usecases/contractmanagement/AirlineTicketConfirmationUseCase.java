/*
 * Runs the airline-package confirmation step and routes the user to the next screen. load()
 * fetches the package, fills the callback with the route from the first flight's departure to the
 * last flight's arrival, sets the cost and shows the ticket; if that load fails, it jumps to the
 * travel package screen. Accepting records a status and then loads the travel package, while
 * declining records a status and then rejects the travel package. Each call is threaded through
 * schedulerRepository.scheduler(). A failure in the first status update shows an error message and
 * stops the chain.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.AirlinePackage;
import com.ixtario.myrclportal.domain.entities.contract.Flight;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

import java.util.List;

public class AirlineTicketConfirmationUseCase {
    private Callback callback;
    private ContractRepository contractRepository;
    private SchedulerRepository schedulerRepository;

    public interface Callback {
        void setAirlineTicketCost(String airlineTicketCost);

        void showAirlineTicket();

        void showTravelPackageScreen();

        void showCheckInSummaryScreen();

        void setDestination(String fromDestinationCode, String toDestinationCode);

        void setFromDestination(String fromDestination, String fromDestinationCountry,
                                String fromDestinationCode);

        void setToDestination(String toDestination, String toDestinationCountry,
                              String toDestinationCode);

        void showErrorMessage(String message);
    }

    public AirlineTicketConfirmationUseCase(Callback callback,
                                            ContractRepository contractRepository,
                                            SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.contractRepository = contractRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public void load() {
        contractRepository.loadAirlinePackage()
                .compose(schedulerRepository.scheduler())
                .subscribe(airlinePackage -> onLoadAirlinePackage(airlinePackage),
                           throwable -> onLoadAirlinePackageFailed(throwable));
    }

    /**
     * The throwable is not used. Any load failure just skips the ticket display.
     */
    final void onLoadAirlinePackageFailed(Throwable t) {
        callback.showTravelPackageScreen();
    }

    public void onLoadAirlinePackage(AirlinePackage airlinePackage) {
        // flights must hold at least one element, because get(0) throws on an empty list.
        List<Flight> flights = airlinePackage.flights;
        Flight firstFlight = flights.get(0);
        // For legs A→B and B→C, the route is A to C. With a single flight, the same flight
        // supplies both ends.
        Flight lastFlight = flights.get(flights.size() - 1);
        String fromDestinationCode = firstFlight.departure.code;
        String toDestinationCode = lastFlight.arrival.code;
        callback.setDestination(fromDestinationCode, toDestinationCode);
        callback.setFromDestination(firstFlight.departure.city,
                                    firstFlight.departure.country.name,
                                    firstFlight.departure.code);
        callback.setToDestination(lastFlight.arrival.city,
                                  lastFlight.arrival.country.name,
                                  lastFlight.arrival.code);
        callback.setAirlineTicketCost(airlinePackage.cost);
        callback.showAirlineTicket();
    }

    public void acceptAirlinePackage() {
        // The travel package is loaded only after this status update succeeds.
        contractRepository.setAirlinePackageStatus("APA", "accept")
                .compose(schedulerRepository.scheduler())
                .subscribe(status -> loadTravelPackage(),
                           throwable -> callback.showErrorMessage(throwable.getMessage()));
    }

    public void declineAirlinePackage() {
        contractRepository.setAirlinePackageStatus("APD", "decline")
                .compose(schedulerRepository.scheduler())
                .subscribe(status -> declineTravelPackage(),
                           throwable -> callback.showErrorMessage(throwable.getMessage()));
    }

    private void declineTravelPackage() {
        // Declining the airline package also rejects the travel package. The check-in summary
        // follows whether or not this update succeeds.
        contractRepository.setTravelPackageStatus("REJ", "decline")
                .compose(schedulerRepository.scheduler())
                .subscribe(status -> callback.showCheckInSummaryScreen(),
                           throwable -> callback.showCheckInSummaryScreen());
    }

    private void loadTravelPackage() {
        // The loaded package itself is discarded. Success leads to the travel package screen, and
        // failure leads to the check-in summary.
        contractRepository.loadTravelPackage()
                .compose(schedulerRepository.scheduler())
                .subscribe(travelPackage -> callback.showTravelPackageScreen(),
                           throwable -> callback.showCheckInSummaryScreen());
    }
}
