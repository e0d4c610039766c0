package com.ixtario.myrclportal.data.clients.web.services.retrofit;

import com.ixtario.webservice.BuildConfig;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * Builds the Retrofit instance the RetrofitService subclasses run on: the portal's base URL and
 * Gson bodies.
 */
public class RetrofitHelper {

    private RetrofitHelper() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static Retrofit createRetrofit() {
        OkHttpClient client = new OkHttpClient();
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.setConnectTimeout(60, TimeUnit.SECONDS);
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.SERVICE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
