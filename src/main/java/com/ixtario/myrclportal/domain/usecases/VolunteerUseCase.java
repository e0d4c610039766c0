/*
 * Drives the volunteer screen: load shows content based on the repository's hasVolunteered answer,
 * and volunteer submits the request for the current session. The submission chain loads the
 * session and uses its id for the volunteer call. It then applies the thread scheduling supplied
 * by SchedulerRepository and ends in onSubmit or onSubmitFailed. A gone session leads to deleting
 * the stored session and returning to login.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.repositories.VolunteerRepository;

public class VolunteerUseCase {

    private Callback callback;
    private SessionRepository sessionRepository;
    private VolunteerRepository volunteerRepository;
    private SchedulerRepository schedulerRepository;

    public VolunteerUseCase(Callback callback, SessionRepository sessionRepository, VolunteerRepository volunteerRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.volunteerRepository = volunteerRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public interface Callback {
        void showVolunteerContent(boolean hasVolunteered);

        void showYesMessage();

        void showError(String message);

        void showLoginScreen();
    }

    public void load() {
        callback.showVolunteerContent(volunteerRepository.hasVolunteered());
    }

    public void volunteer() {
        sessionRepository.loadSession()
                .flatMap(session -> {
                    return volunteerRepository.volunteer(session.id);
                })
                .compose(schedulerRepository.<String>scheduler())
                .subscribe(message -> {
                    onSubmit(message);
                }, throwable -> {
                    onSubmitFailed(throwable);
                });
    }

    final void onSubmit(String message) {
        // The returned message is not shown; the callback displays its own confirmation after
        // hasVolunteer is called with 1.
        volunteerRepository.hasVolunteer(1);
        callback.showYesMessage();
    }

    final void onSubmitFailed(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(schedulerRepository.<Session>scheduler())
                    .subscribe(session -> {
                        callback.showLoginScreen();
                    });
        } else if(throwable instanceof NoNetworkConnectivityException) {
            callback.showError("Something went wrong.");
        } else {
            callback.showError(throwable.getMessage());
        }
    }
}
