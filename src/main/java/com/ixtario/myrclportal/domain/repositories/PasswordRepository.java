package com.ixtario.myrclportal.domain.repositories;

import io.reactivex.Observable;

/**
 * Handles passwords.
 */
public interface PasswordRepository {
    /**
     * Only an email is needed; the result is emitted as a String.
     */
    Observable<String> resetPassword(String email);
}
