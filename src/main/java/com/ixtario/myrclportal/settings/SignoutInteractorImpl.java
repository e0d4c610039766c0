/*
 * Signs out the stored user. It loads RxUser from the context, takes its rclcrew session and sends
 * the correlation ID, a fixed requesting entity, the session ID twice and the session user through
 * SignoutService on the plain RCLPortal Retrofit. The call runs asynchronously; on success the
 * server message goes to onSignout, and the listener is also given to RetrofitCallback for the
 * other outcomes.
 */
package com.ixtario.myrclportal.settings;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.settings.SignoutResponse;
import com.ixtario.webservice.settings.SignoutService;

import retrofit.Call;

public class SignoutInteractorImpl implements SignoutInteractor {

    /**
     * The requesting entity the sign-in sends (LoginInteractorImpl).
     */
    private static final String REQUESTING_ENTITY = "WEB-100008";
    /**
     * This is used only to load the stored user on each signOut call.
     */
    private Context mContext;

    public SignoutInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void signOut(final OnSignoutListener listener) {
        // The rclcrew session is the one the sign-in server gave; it goes as header and field.
        RxUser rxUser = RxUser.load(mContext);
        RxUser.Session session = rxUser.sessionId.rclcrew;
        SignoutService service = RCLPortal.create(SignoutService.class);
        Call<SignoutResponse> call = service.signOut(rxUser.correlationID, REQUESTING_ENTITY, session.sid, session.sid, session.user);
        // enqueue returns at once, and the listener is called later from Retrofit's callback.
        call.enqueue(new RetrofitCallback<SignoutResponse>(listener) {
            @Override
            public void onResponse(SignoutResponse response) {
                listener.onSignout(response.message);
            }
        });
    }
}
