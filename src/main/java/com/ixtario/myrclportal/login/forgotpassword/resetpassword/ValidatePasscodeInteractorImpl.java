/*
 * Sends the email and passcode to the validate-passcode web service through a Retrofit service
 * from RCLPortal, and reports the response message to the listener.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.validatepasscode.ValidatePasscodeResponse;
import com.ixtario.webservice.validatepasscode.ValidatePasscodeService;

import retrofit.Call;

public class ValidatePasscodeInteractorImpl implements ValidatePasscodeInteractor {

    public ValidatePasscodeInteractorImpl() {

    }

    @Override
    public void validate(String email, String passcode, final OnValidateListener listener) {
        ValidatePasscodeService service = RCLPortal.create(ValidatePasscodeService.class);
        Call<ValidatePasscodeResponse> call = service.validatePasscode(email, passcode);
        // enqueue returns at once, so validate finishes before any callback runs. The listener is
        // also handed to RetrofitCallback, which takes it as an ErrorListener; only the success
        // path is overridden here.
        call.enqueue(new RetrofitCallback<ValidatePasscodeResponse>(listener) {
            @Override
            public void onResponse(ValidatePasscodeResponse response) {
                listener.onValidate(response.message);
            }
        });
    }

}
