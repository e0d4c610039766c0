package com.ixtario.myrclportal.domain.usecases.landing;

import android.util.Log;

import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

import java.util.List;

/**
 * Loads the job list and hands the result or the failure to the callback.
 */
public class CtracJobListUseCase {
    private Callback callback;
    private CtracRepository ctracRepository;
    private SchedulerRepository schedulerRepository;

    public CtracJobListUseCase(Callback callback, CtracRepository ctracRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.ctracRepository = ctracRepository;
        this.schedulerRepository = schedulerRepository;
    }

    /**
     * Each list the repository emits goes to showJobList; results and errors arrive on the thread
     * the scheduler transformer selects.
     */
    public void load() {
        ctracRepository.loadJobList()
                .compose(schedulerRepository.scheduler())
                .subscribe(jobLists -> onLoadJobList(jobLists)
                        , throwable -> onLoadJobListFailed(throwable));
    }

    final void onLoadJobList(List<JobList> jobList) {
        callback.showJobList(jobList);
    }

    final void onLoadJobListFailed(Throwable throwable) {
        // String.valueOf turns a null message into the text "null", so the log call never receives
        // null.
        Log.i("throwable", String.valueOf(throwable.getLocalizedMessage()));
        if (!(throwable instanceof NoNetworkConnectivityException)) {
            callback.showErrorMessage(throwable.getMessage());
        } else {
            callback.showSomethingWentWrong();
        }
    }

    public interface Callback {
        void showJobList(List<JobList> jobList);

        void showErrorMessage(String msg);

        void showSomethingWentWrong();
    }
}
