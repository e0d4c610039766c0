/*
 * Contract for authorizing a session id, answering through onAuth or the inherited error callback.
 */
package com.ixtario.myrclportal.login;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface AuthInteractor {

    void authorize(String sessionId, AuthListener authListener);

    interface AuthListener extends ErrorListener {
        void onAuth(AccessControl accessControl);
    }

}
