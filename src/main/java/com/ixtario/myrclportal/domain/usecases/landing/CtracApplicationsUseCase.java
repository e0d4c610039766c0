/*
 * Loads the user's job applications and whether a new application may be submitted, then pushes
 * both to the callback. load starts two independent streams: one maps the Yokai session's account
 * id to getApplications, the other maps the Ctrac session's account id to checkJobApplication.
 * Both go through the scheduler repository's transformer and share onLoadFailed, so a failure in
 * either one reports an error. Nothing here orders the two results, so the list and the
 * apply-button state may arrive in either order, or one may fail while the other succeeds.
 */
package com.ixtario.myrclportal.domain.usecases.landing;

import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.ctrac.JobApplication;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import java.util.List;

public class CtracApplicationsUseCase {

    public interface Callback {

        void showApplicationList(List<JobApplication> jobApplicationList);

        void showErrorMessage(String message);

        void showSomethingWentWrong();

        void showApplyButton(boolean enable);
    }

    private Callback callback;
    private SessionRepository sessionRepository;
    private SchedulerRepository schedulerRepository;
    private CtracRepository ctracRepository;

    public CtracApplicationsUseCase(Callback callback, SessionRepository sessionRepository, CtracRepository ctracRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.ctracRepository = ctracRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public void load() {

        // The list is fetched with the Yokai session's account id, while the submission check
        // below uses the Ctrac session's. The two sessions are loaded separately.
        sessionRepository.loadYokaiSession()
                .flatMap(session -> ctracRepository.getApplications(session.accountId))
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onLoadApplications, this::onLoadFailed);

        // check job application submission
        sessionRepository.loadCtracSession()
                .flatMap(session -> ctracRepository.checkJobApplication(session.accountId))
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onLoadApplicationStatus, this::onLoadFailed);

    }

    void onLoadApplications(List<JobApplication> jobApplicationList) {
        callback.showApplicationList(jobApplicationList);
    }

    /**
     * A connectivity error shows the generic "something went wrong" state. Other errors pass their
     * localized message, which may be null.
     */
    void onLoadFailed(Throwable throwable) {
        if(throwable instanceof NoNetworkConnectivityException) {
            callback.showSomethingWentWrong();
        } else {
            callback.showErrorMessage(throwable.getLocalizedMessage());
        }
    }

    /**
     * The check's boolean goes straight to showApplyButton as its enable flag.
     */
    void onLoadApplicationStatus(boolean alloweToSubmit){
        callback.showApplyButton(alloweToSubmit);
    }

}
