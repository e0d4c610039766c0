/*
 * Adapts Retrofit's callback to one typed success hook plus error reporting through an
 * ErrorListener. Successful responses reach the subclass's onResponse(T); HTTP errors are parsed
 * and sent to the listener, transport failures get a generic message with code -2, and in each of
 * those error cases the overridable onError hook runs last.
 */
package com.ixtario.myrclportal.listeners;

import com.ixtario.myrclportal.domain.usecases.landing.LandingUseCase;
import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.logger.Logger;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.crewsso.CrewSSOResponse;
import com.ixtario.webservice.error.HttpError;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public abstract class RetrofitCallback<T> implements Callback<T> {

    private ErrorListener listener;
    private Logger logger = Logger.get(RetrofitCallback.class);

    public RetrofitCallback(ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {
        if (response.isSuccess()) {
            this.onResponse(response.body());
        } else {
            try {

                // Matches the exact LandingUseCase class only, not subclasses; that case hands the
                // parsed body to the success hook and returns before onError runs.
                if (listener.getClass().equals(LandingUseCase.class)) {
                    // The landing flow expects the SSO payload even on error responses
                    CrewSSOResponse crewSSOResponse = RCLPortal.convert(CrewSSOResponse.class, response.errorBody());
                    this.onResponse((T)crewSSOResponse);
                    return;
                } else{
                    HttpError httpError = RCLPortal.convert(HttpError.class, response.errorBody());
                    listener.onError(httpError.message, response.code());
                }

            } catch (Exception e) {
                // Reached when the error body cannot be converted; the listener then gets the
                // generic message with code -2 instead of the server's.
                logger.e("onResponse "+e.getMessage());
                listener.onError("Something went wrong. Please try again later", -2);
            }
            this.onError();
        }
    }

    public void onError() { }


    @Override
    public void onFailure(Throwable t) {
        listener.onError("Something went wrong. Please try again later", -2);
        t.printStackTrace();
        this.onError();
    }

    public abstract void onResponse(T response);

}
