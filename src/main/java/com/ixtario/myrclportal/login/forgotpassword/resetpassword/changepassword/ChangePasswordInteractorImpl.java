/*
 * Sends the email, passcode and new password to the portal's change-password service as an
 * enqueued call, and passes the response's message to the listener.
 */
package com.ixtario.myrclportal.login.forgotpassword.resetpassword.changepassword;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.changepasswordwithpasscode.ChangePasswordResponse;
import com.ixtario.webservice.changepasswordwithpasscode.ChangePasswordService;

import retrofit.Call;

public class ChangePasswordInteractorImpl implements ChangePasswordInteractor {

    @Override
    public void changePassword(String email, String passcode, String newpass, OnChangePasswordListener listener) {
        ChangePasswordService service = RCLPortal.create(ChangePasswordService.class);
        Call<ChangePasswordResponse> call = service.changePassword(email,passcode,newpass);
        // Only the success case is overridden here, and the same listener is also handed to
        // RetrofitCallback's constructor.
        call.enqueue(new RetrofitCallback<ChangePasswordResponse>(listener) {
            @Override
            public void onResponse(ChangePasswordResponse response) {
                listener.onChangePassword(response.message);
            }
        });
    }
}
