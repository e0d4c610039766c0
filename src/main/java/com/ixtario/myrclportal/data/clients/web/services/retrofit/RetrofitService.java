/*
 * Base for the web service classes: builds Retrofit proxies and turns each Retrofit Call into a
 * deferred Observable. When subscribed, the call runs synchronously on the subscribing thread, and
 * a success emits the decoded body. Failures become the app's own exceptions: 401 becomes
 * SessionIsGoneException, other HTTP errors become HttpException with a message taken from the
 * error body, and I/O failures become NoNetworkConnectivityException.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit;

import com.ixtario.myrclportal.data.clients.web.exception.HttpException;
import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.IOException;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class RetrofitService {
    private Retrofit retrofit;

    public RetrofitService(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    protected <T> Observable<T> call(final Call<T> call) {
        // The call runs at subscription. A Retrofit Call executes only once, so each subscription
        // executes a clone of it.
        return Observable.defer(() -> execute(call));
    }

    ObservableSource execute(final Call call) throws Exception {
        Observable objectObservable;
        try {
            // execute() does not throw for non-2xx codes; isSuccess() decides, and 401 is checked
            // before the general HTTP error mapping.
            Response response = call.clone().execute();
            objectObservable = (response.isSuccess()) ?
                    Observable.just(response.body()) :
                    ((response.code() == 401) ?
                            Observable.error(new SessionIsGoneException(401, "Session is gone!")) :
                            Observable.error(toHttpException(response)));

        } catch (IOException ioException) {
            // Connection failures surface as IOException.
            objectObservable = Observable.error(new NoNetworkConnectivityException(ioException.getMessage()));
        } catch (Exception e) {
            // Any other exception is emitted unchanged as the Observable's error.
            objectObservable = Observable.error(e);
        }

        return objectObservable;
    }

    private HttpException toHttpException(Response response) {
        HttpException exception;
        try {
            // Decodes the error body into HttpError with the Retrofit instance's response
            // converter and keeps only its message, alongside the HTTP status code.
            HttpError error = (HttpError) retrofit.responseConverter(HttpError.class, HttpError.class.getAnnotations()).convert(response.errorBody());
            exception = new HttpException(response.code(), error.message);
        } catch (IOException ioException) {
            // If the error body cannot be decoded, the response's status message is used instead.
            exception = new HttpException(response.code(), response.message());
        }
        return exception;
    }

    /**
     * Target type for decoding error bodies; only message is read.
     */
    private class HttpError {
        public String message;
        public int statuscode;
    }
}
