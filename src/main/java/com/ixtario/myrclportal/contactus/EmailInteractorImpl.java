/*
 * Sends a contact email through a call that subclasses build by implementing service. email reads
 * the correlation id and crew session id from the stored user and enqueues the call. On success it
 * forwards the response message to the listener. The same listener is given to RetrofitCallback as
 * its error target.
 */
package com.ixtario.myrclportal.contactus;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.contactus.EmailResponse;

import retrofit.Call;

public abstract class EmailInteractorImpl implements EmailInteractor {

    private Context mContext;

    protected EmailInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void email(String email, String subject, String message, final OnEmailListener onEmailListener) {
        RxUser rxUser = RxUser.load(mContext);
        // The stored user must hold this nested crew session, or the chain cannot be read.
        String sessionId = rxUser.sessionId.rclcrew.sid;

        Call<EmailResponse> call = service(rxUser.correlationID, sessionId, email, subject, message);
        call.enqueue(new RetrofitCallback<EmailResponse>(onEmailListener) {
            @Override
            public void onResponse(EmailResponse emailResponse) {
                onEmailListener.onEmail(emailResponse.message);
            }
        });
    }

    /**
     * Implementations return the call unsent, because email enqueues it.
     */
    public abstract Call<EmailResponse> service(String correlationId, String sessionId, String email, String subject, String message);

}
