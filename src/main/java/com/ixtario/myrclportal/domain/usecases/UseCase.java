/*
 * Base for use cases that report to a shared callback contract: it holds the callback and the
 * session repository. onFailure maps a thrown error to one of the three callback reactions.
 * Subclasses widen the callback type through the CB parameter.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.data.clients.api.simple.EmptyCacheException;
import com.ixtario.myrclportal.data.clients.api.simple.HttpException;
import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class UseCase<CB extends UseCase.Callback> {

    protected CB callback;
    protected SessionRepository sessionRepository;

    public UseCase(CB callback, SessionRepository sessionRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
    }

    public void onFailure(Throwable throwable) {
        // HTTP failures are split by status: 401 reports an expired session and then clears it,
        // while any other code, e.g. 500, shows the exception's message.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            switch (httpException.getCode()) {
                case 401:
                    callback.showSessionExpired();
                    sessionRepository.clearSession();
                    break;
                default:
                    callback.showError(httpException.getMessage());
            }
        } else if (throwable instanceof EmptyCacheException || throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException || throwable instanceof NoNetworkConnectivityException) {
            callback.showSomethingWentWrong();
        } else {
            callback.showError(throwable.getMessage());
        }
    }

    public interface Callback {
        void showSessionExpired();

        void showError(String message);

        void showSomethingWentWrong();
    }
}
