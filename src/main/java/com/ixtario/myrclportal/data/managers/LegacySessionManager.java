/*
 * Keeps a session as one stored SigninResponse object in a PropertiesClient, read and written
 * under a single key. The load methods read that object and pick one of three sub-sessions:
 * rclcrew, yokai or ctrac_applicant. Each takes user and sid from the first data entry, or falls
 * back to E1ID with an empty id when that sub-session is null. The Observable variants use
 * Observable.defer, so storage is touched only when subscribed, and they turn a
 * NullPointerException into an error emission; the plain variants return null instead. Saving
 * writes only the rclcrew sub-session and then stores the whole object back.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.utils.ObjectUtils;
import com.ixtario.webservice.signin.SigninResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

public class LegacySessionManager
        implements SessionRepository {

    /**
     * The simple name of SigninResponse serves as the storage key for every retrieve, store and
     * remove in this class.
     */
    private static final String KEY_LEGACY_SESSION = SigninResponse.class.getSimpleName();

    private PropertiesClient propertiesClient;

    public LegacySessionManager(PropertiesClient propertiesClient) {
        this.propertiesClient = propertiesClient;
    }

    @Override
    public Observable<Session> deleteSession() {
        // The removal runs on each subscription. It then emits the same ("0", "0") placeholder
        // that toSession builds when nothing is stored.
        return Observable.defer(new Callable<ObservableSource<? extends Session>>() {
            @Override
            public ObservableSource<? extends Session> call()
                    throws Exception {
                try {
                    propertiesClient.remove(KEY_LEGACY_SESSION, SigninResponse.class);
                    return Observable.just(new Session("0", "0"));
                } catch (NullPointerException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    @Override
    public Observable<Session> loadSession() {
        return Observable.defer(new Callable<ObservableSource<? extends Session>>() {
            @Override
            public ObservableSource<? extends Session> call()
                    throws Exception {
                try {
                    SigninResponse legacySession = propertiesClient.retrieve(
                            KEY_LEGACY_SESSION, SigninResponse.class);

                    // When nothing is stored, legacySession is null and this dereference throws
                    // the NullPointerException that the catch below emits as an error. A null
                    // sessionid does the same.
                    SigninResponse.Session legacyRclcrew = legacySession.sessionid.rclcrew;

                    // The Session constructor takes (id, accountId). For example, rclcrew data[0]
                    // with user "u1" and sid "s1" gives Session("s1", "u1"); a null rclcrew gives
                    // Session("", E1ID).
                    String accountId = legacyRclcrew != null ?
                            legacyRclcrew.data[0].user : legacySession.E1ID;

                    String id = legacyRclcrew != null ? legacyRclcrew.data[0].sid : "";

                    Session session = new Session(id, accountId);
                    return Observable.just(session);
                } catch (NullPointerException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    @Override
    public Observable<Session> loadYokaiSession() {
        return Observable.defer(new Callable<ObservableSource<? extends Session>>() {
            @Override
            public ObservableSource<? extends Session> call()
                    throws Exception {
                try {
                    SigninResponse legacySession = propertiesClient.retrieve(
                            KEY_LEGACY_SESSION, SigninResponse.class);

                    // The same mapping as loadSession, but it reads the yokai sub-session.
                    SigninResponse.Session legacyYokai = legacySession.sessionid.yokai;

                    String accountId = legacyYokai != null ?
                            legacyYokai.data[0].user : legacySession.E1ID;

                    String id = legacyYokai != null ? legacyYokai.data[0].sid : "";

                    Session session = new Session(id, accountId);
                    return Observable.just(session);
                } catch (NullPointerException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    @Override
    public Session loadYokai() {
        // Unlike loadYokaiSession, this returns null when nothing is stored or any link in the
        // chain is null, so callers must check for null.
        Session session = null;
        try {
            SigninResponse legacySession = propertiesClient.retrieve(
                    KEY_LEGACY_SESSION, SigninResponse.class);

            SigninResponse.Session legacyYokai = legacySession.sessionid.yokai;

            String accountId = legacyYokai != null ?
                    legacyYokai.data[0].user : legacySession.E1ID;

            String id = legacyYokai != null ? legacyYokai.data[0].sid : "";

            session = new Session(id, accountId);
        } catch (NullPointerException e) {
        }
        return session;
    }

    @Override
    public Session loadCtrac() {
        Session session = null;
        try {
            SigninResponse legacySession = propertiesClient.retrieve(
                    KEY_LEGACY_SESSION, SigninResponse.class);

            // This mirrors loadYokai against ctrac_applicant, returning null when the lookup hits
            // a null.
            SigninResponse.Session legacyCtrac = legacySession.sessionid.ctrac_applicant;

            String accountId = legacyCtrac != null ?
                    legacyCtrac.data[0].user : legacySession.E1ID;

            String id = legacyCtrac != null ? legacyCtrac.data[0].sid : "";

            session = new Session(id, accountId);
        } catch (NullPointerException e) {
        }
        return session;
    }

    @Override
    public Observable<Session> loadCtracSession() {
        return Observable.defer(new Callable<ObservableSource<? extends Session>>() {
            @Override
            public ObservableSource<? extends Session> call()
                    throws Exception {
                try {
                    SigninResponse legacySession = propertiesClient.retrieve(
                            KEY_LEGACY_SESSION, SigninResponse.class);

                    SigninResponse.Session legacyCtrac = legacySession.sessionid.ctrac_applicant;

                    String accountId = legacyCtrac != null ?
                            legacyCtrac.data[0].user : legacySession.E1ID;

                    String id = legacyCtrac != null ? legacyCtrac.data[0].sid : "";

                    Session session = new Session(id, accountId);
                    return Observable.just(session);
                } catch (NullPointerException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    @Override
    public Observable<Session> saveSession(final Session session) {
        return Observable.defer(new Callable<ObservableSource<? extends Session>>() {
            @Override
            public ObservableSource<? extends Session> call()
                    throws Exception {
                // Because of defer, the write happens at subscription time, and each new
                // subscription writes again.
                return Observable.just(saveSession(session, propertiesClient));
            }
        });
    }


    @Override
    public void clearSession() {
        // This removes at once on the calling thread, unlike deleteSession, which waits for a
        // subscriber and emits a placeholder.
        propertiesClient.remove(KEY_LEGACY_SESSION, SigninResponse.class);
    }

    @Override
    public boolean hasSession() {
        SigninResponse legacySession = propertiesClient.retrieve(KEY_LEGACY_SESSION, SigninResponse.class);
        // This tests only that a stored object exists, not that rclcrew or its data are present.
        boolean isSessionValid = legacySession != null;

        return isSessionValid;
    }

    @Override
    public Session getSession() {
        SigninResponse legacySession = propertiesClient.retrieve(KEY_LEGACY_SESSION, SigninResponse.class);
        return toSession(legacySession);
    }

    /**
     * A missing object maps to the ("0", "0") placeholder. Otherwise it maps rclcrew the same way
     * loadSession does. A null sessionid still throws, and the exception reaches the getSession
     * caller.
     */
    private Session toSession(SigninResponse legacySession)
            throws NullPointerException {
        Session session;

        if (legacySession == null) {
            session = new Session("0", "0");
        } else {
            SigninResponse.Session legacyRclcrew = legacySession.sessionid.rclcrew;

            String accountId = legacyRclcrew != null ?
                    legacyRclcrew.data[0].user : legacySession.E1ID;

            String id = legacyRclcrew != null ? legacyRclcrew.data[0].sid : "";

            session = new Session(id, accountId);
        }

        return session;
    }

    private static Session saveSession(
            Session session, PropertiesClient domainPropertiesClient) {
        // A fresh SigninResponse is passed as the default, so a first save builds a new object to
        // fill.
        SigninResponse legacySession = domainPropertiesClient.retrieve(
                KEY_LEGACY_SESSION, new SigninResponse(), SigninResponse.class);

        // sessionid and then rclcrew are passed through ObjectUtils.safe with their class and
        // assigned back before they are dereferenced below.
        legacySession.sessionid = ObjectUtils.safe(legacySession.sessionid,
                SigninResponse.SessionId.class);

        SigninResponse.Session legacyRclcrew = legacySession.sessionid.rclcrew = ObjectUtils.safe(
                legacySession.sessionid.rclcrew, SigninResponse.Session.class);

        // With no data array, a one-element array is created and its new entry is filled.
        // Otherwise only the existing first entry is overwritten, and later entries are left as
        // they are.
        SigninResponse.SessionData legacySessionData = legacyRclcrew.data == null ?
                (legacyRclcrew.data = new SigninResponse.SessionData[]{
                        new SigninResponse.SessionData()})[0] : legacyRclcrew.data[0];

        legacySessionData.user = session.accountId;
        legacySessionData.sid = session.id;

        // The whole object is stored back, so E1ID and the yokai and ctrac_applicant sub-sessions
        // read above are kept unchanged.
        domainPropertiesClient.store(KEY_LEGACY_SESSION, legacySession);

        return session;
    }

}
