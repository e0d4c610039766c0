/*
 * Asks the password repository to reset the password for a username and reports the outcome to the
 * callback as one message string. resetPassword starts the stream, passes it through the scheduler
 * repository's transformer and subscribes onSubmit and onSubmitFailed, both of which end in
 * showMessage.
 */
package com.ixtario.myrclportal.domain.usecases.landing;

import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.domain.repositories.PasswordRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;

public class CredentialNoticeUseCase {

    public interface Callback {

        void showMessage(String error);

    }

    private Callback callback;
    private PasswordRepository pwordRepository;
    private SchedulerRepository schedulerRepository;

    public CredentialNoticeUseCase(Callback callback, PasswordRepository pwordRepository, SchedulerRepository scheduler) {
        this.callback = callback;
        this.pwordRepository = pwordRepository;
        this.schedulerRepository = scheduler;
    }

    public void resetPassword(String username) {
        this.pwordRepository.resetPassword(username)
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onSubmit, this::onSubmitFailed);
    }

    /**
     * The message the repository emits is ignored, so the callback gets the same fixed success
     * text every time.
     */
    void onSubmit(String message) {
        callback.showMessage("Password Reset Verification Link and Token successfully sent to the e-mail address provided.");
    }

    /**
     * A connectivity failure gets a fixed hint. Any other error passes its own message through,
     * which is null when the throwable carries none.
     */
    void onSubmitFailed(Throwable throwable) {
        if (throwable instanceof NoNetworkConnectivityException) {
            callback.showMessage("No network connection. Please check your connection and try again.");
        } else {
            callback.showMessage(throwable.getMessage());
        }
    }

}
