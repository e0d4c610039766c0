/*
 * Drives the screen that offers a travel package for acceptance or decline. load fetches the
 * package and shows its cost, falling back to the check-in summary if loading fails. Accepting or
 * declining sends a status code and action to the repository, then returns to the summary on
 * success or shows the error message on failure.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.domain.entities.contract.TravelPackage;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

public class TravelPackageConfirmationUseCase {

    private Callback callback;
    private ContractRepository contractRepository;
    private SchedulerRepository schedulerRepository;

    public TravelPackageConfirmationUseCase(Callback callback,
                                            ContractRepository contractRepository,
                                            SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.contractRepository = contractRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public void load() {
        contractRepository.loadTravelPackage()
                .compose(schedulerRepository.scheduler())
                .subscribe(travelPackage -> onLoadTravelPackage(travelPackage),
                        throwable -> onLoadTravelPackageFailed(throwable));
    }

    public void onLoadTravelPackage(TravelPackage travelPackage) {
        callback.setTravelPackageCost(travelPackage.cost);
        callback.showTravelPackage();
    }

    /**
     * Any load failure, whatever its type, skips the package screen and goes straight to the
     * check-in summary without an error message.
     */
    public void onLoadTravelPackageFailed(Throwable throwable) {
        callback.showCheckInSummaryScreen();
    }

    /**
     * The code and action strings are paired: accept sends TPA with accept and decline sends TPD
     * with decline; the two flows differ only in these arguments.
     */
    public void acceptTravelPackage() {
        contractRepository.setTravelPackageStatus("TPA", "accept")
                .compose(schedulerRepository.scheduler())
                .subscribe((Object status) -> callback.showCheckInSummaryScreen(),
                        throwable -> callback.showErrorMessage(throwable.getMessage()));
    }

    public void declineTravelPackage() {
        contractRepository.setTravelPackageStatus("TPD", "decline")
                .compose(schedulerRepository.scheduler())
                .subscribe((Object status) -> callback.showCheckInSummaryScreen(),
                        throwable -> callback.showErrorMessage(throwable.getMessage()));
    }

    public interface Callback {
        void showErrorMessage(String error);

        void showTravelPackage();

        void setTravelPackageCost(String cost);

        void showCheckInSummaryScreen();
    }
}
