/*
 * Base ApiClient that builds one Retrofit instance from subclass hooks, then runs each request
 * asynchronously: execute casts the request to RetrofitRequest, gives it a service proxy from
 * createService, obtains its Call and enqueues it. Successful responses pass their body to the
 * callback. HTTP errors are turned by toException into an HttpException, which carries per-field
 * validation errors when the body has them. Transport failures pass their Throwable straight to
 * the callback.
 */
package com.ixtario.myrclportal.data.clients.api.retrofit;

import com.google.gson.Gson;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.Callback;
import com.ixtario.myrclportal.data.clients.api.simple.HttpException;
import com.ixtario.myrclportal.data.clients.api.simple.Request;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.util.Map;

import retrofit.Call;
import retrofit.Converter;
import retrofit.Response;
import retrofit.Retrofit;

public abstract class RetrofitClient implements ApiClient {

    private static final String SEACARE_VALIDATION_ERROR_MESSAGE = "One or more validation error(s) found";
    private Retrofit retrofit;

    /**
     * Calls getBaseUrl, createConverter and createClient during construction, so overrides run
     * before any subclass constructor body and cannot rely on subclass instance fields being set.
     */
    public RetrofitClient() {
        String baseUrl = getBaseUrl();
        Converter.Factory converter = createConverter();
        Retrofit.Builder builder = new Retrofit.Builder();

        OkHttpClient client = createClient();

        builder.baseUrl(baseUrl);
        builder.addConverterFactory(converter);
        builder.client(client);

        retrofit = builder.build();
    }

    @Override
    public <T> void execute(final Request<T> request, final Callback<T> callback) {
        // We make the assumption here that the request we get is indeed a retrofit request.

        RetrofitRequest retrofitRequest = (RetrofitRequest) request;

        Class service = retrofitRequest.getServiceClass();
        Object serviceInstance = createService(service);

        // Set before execute so the request's call() can reach the proxy through getService; each
        // execute creates a fresh proxy.
        retrofitRequest.setService(serviceInstance);

        Call<T> requestCall = (Call<T>) retrofitRequest.execute();

        requestCall.enqueue(new retrofit.Callback<T>() {

            @Override
            public void onResponse(Response<T> response, Retrofit retrofit) {
                // isSuccess covers only 2xx codes; anything else, such as a 422, goes through
                // toException.
                if (response.isSuccess()) {
                    callback.onCallback(response.body());
                } else {
                    HttpException exception = toException(response);
                    callback.onFailure(exception);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public <T> T createService(Class<T> service) {
        // Return a new instance based on the service interface that the class holds.
        return retrofit.create(service);
    }

    /**
     * Example: a 422 body {"message":"One or more validation error(s)
     * found","result":{"errors":{"name":"required"}}} yields an HttpException with that message,
     * 422 and the map. An empty errors map, or any "[]" anywhere in the body, falls through to the
     * plain HttpError parse. A validation body with no result drops to the status line through the
     * RuntimeException catch.
     */
    private HttpException toException(Response response) {
        Gson gson = new Gson();
        HttpException e;

        try {
            String json = response.errorBody().string();
            // Validation errors carry a map of per-field messages; "[]" means there are none.
            if(!json.contains("[]") && json.toLowerCase().contains(SEACARE_VALIDATION_ERROR_MESSAGE.toLowerCase())) {
                DynamicDocumentHttpError httpError = gson.fromJson(json, DynamicDocumentHttpError.class);
                if(!httpError.result.errors.isEmpty()) {
                   return new HttpException(httpError.message, response.code(), httpError.result.errors);
                }
            }

            HttpError httpError = gson.fromJson(json, HttpError.class);
            e = new HttpException(httpError.message, response.code());
        } catch (IOException ex) {
            ex.printStackTrace();
            e = new HttpException(response.message(), response.code());
        } catch (RuntimeException ex) {
            // Body missing, empty or not JSON: fall back to the status line.
            e = new HttpException(response.message(), response.code());
        }

        return e;
    }

    protected OkHttpClient createClient() {
        return new OkHttpClient();
    }

    protected abstract String getBaseUrl();

    protected abstract Converter.Factory createConverter();

    public static class HttpError {
        public String message;
        /**
         * Parsed from error bodies, but toException takes the status from response.code(), not
         * from this field.
         */
        public int statuscode;
    }

    private static class DynamicDocumentFormErrors {
        public Map<String, String> errors;
    }

    public static class  DynamicDocumentHttpError extends HttpError {
        public DynamicDocumentFormErrors result;
    }

}
