/*
 * Receives either a request's result or the throwable it failed with.
 */
package com.ixtario.myrclportal.data.clients.api.simple;

public interface Callback<T> {

    void onCallback(T t);

    void onFailure(Throwable t);
}
