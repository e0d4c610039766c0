/*
 * Extends LegacySessionRepository with Observable load, save and delete of a Session. Ctrac and
 * Yokai sessions can be loaded either as Observables or directly.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.Session;

import io.reactivex.Observable;

public interface SessionRepository extends LegacySessionRepository {
    Observable<Session> loadSession();

    Observable<Session> loadCtracSession();

    Observable<Session> loadYokaiSession();

    Observable<Session> saveSession(Session session);

    Observable<Session> deleteSession();

    Session loadCtrac();

    Session loadYokai();

}
