/*
 * Keeps a single Session in the properties client under one fixed key. Synchronous methods read or
 * remove it directly, and the Observable methods wrap the same reads and writes in defer so they
 * run at subscription time.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import io.reactivex.Observable;

public class SessionManager implements SessionRepository {

    /**
     * Every read, store and remove in this class uses this one key, so only one session is held at
     * a time.
     */
    private static final String KEY_SESSION = "KEY_SESSION";

    private PropertiesClient propertiesClient;

    public SessionManager(PropertiesClient propertiesClient) {
        this.propertiesClient = propertiesClient;
    }

    @Override
    public Session getSession() {
        return propertiesClient.retrieve(KEY_SESSION, Session.class);
    }

    @Override
    public boolean hasSession() {
        Session session = propertiesClient.retrieve(KEY_SESSION, Session.class);
        return session != null;
    }

    @Override
    public void clearSession() {
        propertiesClient.remove(KEY_SESSION, Session.class);
    }

    @Override
    public Observable<Session> loadSession() {
        // Defer delays the lookup until each subscription. With no stored session,
        // Observable.just(null) throws NullPointerException in RxJava 2, and the catch turns that
        // into an error emission.
        return Observable.defer(() -> {
            try {
                Session session = propertiesClient.retrieve(KEY_SESSION, Session.class);
                return Observable.just(session);
            } catch (NullPointerException npe) {
                return Observable.error(npe);
            }
        });
    }

    @Override
    public Observable<Session> loadYokaiSession() {
        return null;
    }

    @Override
    public Session loadYokai() {
        return null;
    }

    @Override
    public Session loadCtrac() {
        return null;
    }

    @Override
    public Observable<Session> loadCtracSession() {
        return null;
    }

    @Override
    public Observable<Session> saveSession(Session session) {
        return Observable.defer(() -> {
            propertiesClient.store(KEY_SESSION, session);
            // The session is read back after storing, so subscribers receive what the client
            // actually holds under the key.
            Session session_ = propertiesClient.retrieve(KEY_SESSION, Session.class);
            return Observable.just(session_);
        });
    }

    @Override
    public Observable<Session> deleteSession() {

        return Observable.defer(() -> {
            Session session = propertiesClient.remove(KEY_SESSION, Session.class);
            return Observable.just(session);
        });
    }
}
