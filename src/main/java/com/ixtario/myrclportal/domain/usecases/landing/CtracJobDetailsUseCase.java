/*
 * Loads the details of one job posting by its id and hands them to the callback. load passes the
 * repository's stream through the scheduler repository's transformer and subscribes onLoadJob and
 * onLoadJobFailed.
 */
package com.ixtario.myrclportal.domain.usecases.landing;

import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.domain.entities.ctrac.JobDetails;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

public class CtracJobDetailsUseCase {

    public interface Callback {

        void showJobDetails(JobDetails jobDetails);

        void showErrorMessage(String message);

        void showSomethingWentWrong();
    }

    private Callback callback;
    private CtracRepository ctracRepository;
    private SchedulerRepository schedulerRepository;

    public CtracJobDetailsUseCase(Callback callback, CtracRepository ctracRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.ctracRepository = ctracRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public void load(int jobPostingId) {
        this.ctracRepository.loadJobDetails(jobPostingId)
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onLoadJob, this::onLoadJobFailed);
    }

    void onLoadJob(JobDetails jobDetails) {
        callback.showJobDetails(jobDetails);
    }

    /**
     * A connectivity error shows the generic "something went wrong" state. Any other error shows
     * its message, which may be null when the throwable carries none.
     */
    void onLoadJobFailed(Throwable throwable) {
        if(throwable instanceof NoNetworkConnectivityException) {
            callback.showSomethingWentWrong();
        } else {
            callback.showErrorMessage(throwable.getMessage());
        }
    }

}
