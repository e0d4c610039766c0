/*
 * Checks for, reads and clears a stored Session.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.Session;

/**
 * Handles sessions.
 */
public interface LegacySessionRepository {
    boolean hasSession();

    void clearSession();

    Session getSession();
}
