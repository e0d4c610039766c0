/*
 * Declares registering a token against a session ID, with nothing returned.
 */
package com.ixtario.myrclportal.domain.repositories;

public interface TokenRepository {
    void registerToken(String sessionId, String token);
}
