/*
 * Sends the sign-in request and converts a successful reply into an RxUser. Success caches the
 * whole SigninResponse in preferences under its simple class name before notifying the listener;
 * HTTP and network failures are handled by RetrofitCallback.
 */
package com.ixtario.myrclportal.login;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.signin.SigninResponse;
import com.ixtario.webservice.signin.SigninService;

import retrofit.Call;

public class LoginInteractorImpl implements LoginInteractor {


    /**
     * Fixed requesting-entity value sent as the first parameter of every sign-in call.
     */
    private final String REQUESTING_ENTITY = "WEB-100008";
    private Context mContext;

    public LoginInteractorImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void login(String username, String password, String device, String appversion, String deviceVersion, final LoginListener listener) {

        SigninService signinService = RCLPortal.createSignin(SigninService.class);
        Call<SigninResponse> call = signinService.signin(REQUESTING_ENTITY, username, password, device, appversion, deviceVersion);

        call.enqueue(new RetrofitCallback<SigninResponse>(listener) {

            @Override
            public void onResponse(SigninResponse response) {

                // The reply may carry its status in either statuscode or code, so each is checked.
                if (response.statuscode == 200 || response.code == 200) {
                    PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                    preferenceLoader.putObject(SigninResponse.class.getSimpleName(), response);
                    RxUser rxuser = RxUser.toRxUser(response);
                    listener.onLogin(rxuser);
                } else {
                    if (response.statuscode == 403 || response.code == 403) {
                        // A 403 sends the password-expiration text instead of the message. The
                        // reported code prefers a non-zero statuscode: statuscode 0 with code 403
                        // reports 403.
                        listener.onError(response.result.PasswordExpiration, response.statuscode != 0 ? response.statuscode : response.code);
                    } else {
                        listener.onError(response.message, response.statuscode != 0 ? response.statuscode : response.code);
                    }
                }

            }
        });
    }

}
