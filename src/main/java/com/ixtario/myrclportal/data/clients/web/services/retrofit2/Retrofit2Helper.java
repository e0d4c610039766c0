package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtario.myrclportal.data.clients.web.deserializer.ContactUsDeserializer;
import com.ixtario.myrclportal.data.clients.web.deserializer.TravelDetailsDeserializer;
import com.ixtario.myrclportal.data.clients.web.responses.GetContactResponse;
import com.ixtario.webservice.BuildConfig;
import com.ixtario.webservice.salesforce.TravelDetailsResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances the Retrofit2Service subclasses run on. Each call returns a new
 * instance.
 */
public class Retrofit2Helper {

    private Retrofit2Helper() {
    }

    /**
     * The portal's services. Contact and travel-detail responses are parsed by their
     * deserializers.
     */
    public static Retrofit createRetrofit() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(GetContactResponse.class, new ContactUsDeserializer())
                .registerTypeAdapter(TravelDetailsResponse.class, new TravelDetailsDeserializer())
                .create();
        return create(BuildConfig.SERVICE_URL, gson);
    }

    /**
     * The maintenance check, on the host of BuildConfig.MAINTENANCE_URL.
     */
    public static Retrofit firebaseRetrofit() {
        return create(HttpUrl.get(BuildConfig.MAINTENANCE_URL).resolve("/").toString(), new Gson());
    }

    private static Retrofit create(String baseUrl, Gson gson) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Enqueued calls answer on the main thread, as Retrofit does by default on Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
