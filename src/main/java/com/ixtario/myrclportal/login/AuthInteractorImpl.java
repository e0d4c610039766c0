/*
 * Requests authorization for a session and turns the reply into access rights. The request carries
 * the cached user's correlation id, the session id in two parameters and client platform details;
 * the reply goes through RetrofitCallback, so HTTP and network failures reach the listener's
 * onError.
 */
package com.ixtario.myrclportal.login;

import android.content.Context;
import android.os.Build;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.signin.AuthResponse;
import com.ixtario.webservice.signin.AuthService;

import retrofit.Call;

public class AuthInteractorImpl implements AuthInteractor {

    private Context mContext;

    public AuthInteractorImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void authorize(String sessionId, final AuthListener listener) {
        AuthService authService = RCLPortal.createAuth(AuthService.class);

        RxUser currentUser = RxUser.load(mContext);

        Call<AuthResponse> auth = authService.authorize(currentUser.correlationID,
                sessionId,
                sessionId,
                "Android", "1.10.14", String.valueOf(Build.VERSION.SDK_INT));

        auth.enqueue(new RetrofitCallback<AuthResponse>(listener) {
            @Override
            public void onResponse(AuthResponse authResponse) {
                // The body's own status decides success, so an HTTP 200 whose body status differs
                // is reported as an error with the body's message. The reply cached here is what
                // AccessControl.load later reads.
                if (authResponse.status == 200) {
                    PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                    preferenceLoader.putObject(AuthResponse.class.getSimpleName(), authResponse);
                    AccessControl accessControl = AccessControl.toAccess(authResponse);
                    listener.onAuth(accessControl);
                } else {
                    listener.onError(authResponse.message, authResponse.status);
                }
            }
        });
    }
}
