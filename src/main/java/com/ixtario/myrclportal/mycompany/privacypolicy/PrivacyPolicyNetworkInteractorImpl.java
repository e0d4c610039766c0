/*
 * Fetches the privacy policy URL from the web service without blocking. get builds a Retrofit
 * service through RCLPortal, enqueues its call, and on success hands the response's result field
 * to the listener as the URL.
 */
package com.ixtario.myrclportal.mycompany.privacypolicy;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.privacypolicy.PrivacyPolicy;

import retrofit.Call;

public class PrivacyPolicyNetworkInteractorImpl implements PrivacyPolicyNetworkInteractor {
    private Context mContext;

    public PrivacyPolicyNetworkInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void get(final OnPrivacyPolicyNetworkListener listener) {
        PrivacyPolicy.Service service = RCLPortal.create(PrivacyPolicy.Service.class);
        Call<PrivacyPolicy.Response> call = service.get();
        // Only the success path is overridden here. The listener is also passed to the
        // RetrofitCallback constructor, and the callback otherwise relies on that base class.
        call.enqueue(new RetrofitCallback<PrivacyPolicy.Response>(listener) {
            @Override
            public void onResponse(PrivacyPolicy.Response response) {
                listener.onPrivacyPolicyNetwork(response.result);
            }
        });
    }
}
