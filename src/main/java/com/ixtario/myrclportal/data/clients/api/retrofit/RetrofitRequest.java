/*
 * Request whose service class RetrofitClient reads to build a proxy, then injects through
 * setService before calling execute. Subclasses supply call(), and execute hands back the unsent
 * Call itself.
 */
package com.ixtario.myrclportal.data.clients.api.retrofit;

import com.ixtario.myrclportal.data.clients.api.simple.Request;

import retrofit.Call;

public abstract class RetrofitRequest<T, S> implements Request<T> {

    private Class<S> serviceClass;
    private S service;

    public RetrofitRequest(Class<S> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Class<S> getServiceClass() {
        return serviceClass;
    }

    public void setService(S service) {
        this.service = service;
    }

    public S getService() {
        return service;
    }

    protected abstract Call<T> call();

    @Override
    public T execute() {
        return (T) call();
    }
}
