/*
 * Sends the create-passcode request for an email through a Retrofit service built by RCLPortal,
 * and passes the response message to the listener.
 */
package com.ixtario.myrclportal.login.forgotpassword;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.createpasscode.CreatePasscodeResponse;
import com.ixtario.webservice.createpasscode.CreatePasscodeService;

import retrofit.Call;

public class CreatePasscodeInteractorImpl implements CreatePasscodeInteractor {

    public CreatePasscodeInteractorImpl() {

    }

    @Override
    public void createPasscode(String email, final OnCreatePasscodeListener listener) {
        CreatePasscodeService service = RCLPortal.create(CreatePasscodeService.class);
        Call<CreatePasscodeResponse> call = service.createPasscode(email);
        // enqueue returns at once, so createPasscode finishes before any callback runs. The
        // listener is also handed to RetrofitCallback, which takes it as an ErrorListener; only
        // the success path is overridden here.
        call.enqueue(new RetrofitCallback<CreatePasscodeResponse>(listener) {
            @Override
            public void onResponse(CreatePasscodeResponse response) {
                listener.onCreate(response.message);
            }
        });
    }

}
