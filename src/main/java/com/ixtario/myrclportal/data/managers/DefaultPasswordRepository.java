/*
 * Sends a password reset request for an email through the web service and reduces the reply to an
 * empty string, so callers learn only whether the stream succeeds or errors.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.web.services.PasswordWebService;
import com.ixtario.myrclportal.domain.repositories.PasswordRepository;

import io.reactivex.Observable;

public class DefaultPasswordRepository implements PasswordRepository {

    private PasswordWebService webService;

    /**
     * Public Constructor.
     *
     * @param webService
     */
    public DefaultPasswordRepository(final PasswordWebService webService) {
        this.webService = webService;
    }

    @Override
    public Observable<String> resetPassword(final String email) {
        return this.webService.post(email)
                .flatMap(resetPasswordResponse -> Observable.just(""));
    }

}
