/*
 * Drives the screen shown before login by doing two separate jobs. It fetches a maintenance status
 * from the repository, using the scheduler supplied by SchedulerRepository, and asks the callback
 * to show a dialog when that status is positive. It also advances a slide counter that wraps
 * within a range of five and reports each new number to the callback.
 */
package com.ixtario.myrclportal.domain.usecases.prelogin;

import com.ixtario.myrclportal.domain.entities.Maintenance;
import com.ixtario.myrclportal.domain.repositories.MaintenanceRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

public class PreLoginUseCase {
    private Integer currentSlideNumber = 1;
    private Callback callback;
    private MaintenanceRepository repository;
    private SchedulerRepository schedulerRepository;
    public PreLoginUseCase(Callback callback, MaintenanceRepository repository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.repository = repository;
        this.schedulerRepository = schedulerRepository;
    }
    public void getMaintenanceStatus(){
        repository.getStatus()
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onLoadStatus,
                           this::onLoadFailed);
    }
   /**
    * Only a status above zero triggers the dialog; zero or a negative status shows nothing.
    */
   final void onLoadStatus(Maintenance maintenance){
       if(maintenance.status > 0){
           callback.showMaintenanceDialog(maintenance);
       }
   }
    final void onLoadFailed(Throwable throwable){}

    public void getNextImage(){
        // The counter starts at 1, so successive calls show 2, 3, 4, 5, then reset to 0 and
        // increment to 1, and the cycle repeats.
        if (currentSlideNumber == 5)
            currentSlideNumber = 0;
        currentSlideNumber++;
        callback.showNextImage(currentSlideNumber);
    }

    public interface Callback{
        void showNextImage(Integer currentSlideNumber);
        void showMaintenanceDialog(Maintenance maintenance);
    }
}
