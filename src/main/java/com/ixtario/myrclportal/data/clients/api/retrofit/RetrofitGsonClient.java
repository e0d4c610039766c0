/*
 * Fixes the converter to Gson, so subclasses only supply the base URL and, optionally, the HTTP
 * client.
 */
package com.ixtario.myrclportal.data.clients.api.retrofit;

import retrofit.Converter;
import retrofit.GsonConverterFactory;

public abstract class RetrofitGsonClient extends RetrofitClient {

    @Override
    protected Converter.Factory createConverter() {
        return GsonConverterFactory.create();
    }
}
