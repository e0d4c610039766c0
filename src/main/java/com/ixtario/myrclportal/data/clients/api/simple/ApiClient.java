/*
 * Runs a Request and reports to a Callback; also builds typed service proxies.
 */
package com.ixtario.myrclportal.data.clients.api.simple;

public interface ApiClient {

    <T> void execute(Request<T> request, Callback<T> callback);

    <T> T createService(Class<T> serviceClass);
}
