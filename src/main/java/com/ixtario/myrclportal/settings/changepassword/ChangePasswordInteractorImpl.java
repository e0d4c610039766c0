/*
 * Sends a password change to the portal web service, using the user name and correlation ID stored
 * for the current user, and passes the response message to the listener. enqueue returns at once,
 * so changePassword never blocks, and its outcome arrives only through the listener.
 */
package com.ixtario.myrclportal.settings.changepassword;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.settings.changepassword.ChangePasswordResponse;
import com.ixtario.webservice.settings.changepassword.ChangePasswordService;

import retrofit.Call;

public class ChangePasswordInteractorImpl implements ChangePasswordInteractor {
    private Context mContext;

    public ChangePasswordInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void changePassword(String currentPassword, String newPassword, final OnChangePasswordListener listener) {

        // The stored user is loaded again on every call, not cached in this instance.
        RxUser rxUser = RxUser.load(mContext);
        String userName = rxUser.userName;
        ChangePasswordService service = RCLPortal.create(ChangePasswordService.class);
        Call<ChangePasswordResponse> call = service.changePassword(rxUser.correlationID, userName, currentPassword, newPassword);
        // Only the success path is overridden here; the listener is also handed to
        // RetrofitCallback, the only other route by which it can hear of the outcome.
        call.enqueue(new RetrofitCallback<ChangePasswordResponse>(listener) {
            @Override
            public void onResponse(ChangePasswordResponse response) {
                listener.onChangePassword(response.message);
            }
        });
    }
}
