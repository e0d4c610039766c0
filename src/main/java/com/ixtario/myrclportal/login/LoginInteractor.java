/*
 * Signs in with credentials and device details, reporting the built user through onLogin or an
 * error through the inherited callback.
 */
package com.ixtario.myrclportal.login;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.user.RxUser;

public interface LoginInteractor {

    void login(String username, String password, String device, String appversion, String deviceVersion, LoginListener listener);

    interface LoginListener extends ErrorListener {
        void onLogin(RxUser user);
    }
}
