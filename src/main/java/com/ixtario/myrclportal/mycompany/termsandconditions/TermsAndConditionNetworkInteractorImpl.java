/*
 * Fetches the terms and conditions URL from the web service without blocking. get builds a
 * Retrofit service through RCLPortal, enqueues its call, and on success hands the response's
 * result field to the listener as the URL.
 */
package com.ixtario.myrclportal.mycompany.termsandconditions;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.termsandcondition.TermsAndCondition;

import retrofit.Call;

public class TermsAndConditionNetworkInteractorImpl implements TermsAndConditionNetworkInteractor {
    @Override
    public void get(final OnTermsAndConditionNetworkListener listener) {
        TermsAndCondition.Service service = RCLPortal.create(TermsAndCondition.Service.class);
        Call<TermsAndCondition.Response> call = service.get();
        // The listener goes to the RetrofitCallback constructor as well, and only the success path
        // is overridden here.
        call.enqueue(new RetrofitCallback<TermsAndCondition.Response>(listener) {
            @Override
            public void onResponse(TermsAndCondition.Response response) {
                listener.onTermsAndConditionNetwork(response.result);
            }
        });
    }
}
