/*
 * Holds one Retrofit instance, built once when the class loads. It exposes that instance for
 * creating service proxies and for turning raw response bodies into typed objects with the same
 * Gson settings.
 */
package com.ixtario.webservice;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import retrofit.Converter;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class RPSP {
  private static Retrofit retrofit;

  static {
    OkHttpClient okHttpclient = new OkHttpClient();
    // Both read and connect time out after 60 seconds.
    okHttpclient.setReadTimeout(60, TimeUnit.SECONDS);
    okHttpclient.setConnectTimeout(60, TimeUnit.SECONDS);
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // Request and response bodies are only logged in debug builds
    httpLoggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    okHttpclient.interceptors().add(httpLoggingInterceptor);
    // Dates are parsed and written in the pattern year-month-day hour:minute:second.
    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    retrofit = new Retrofit
      .Builder()
      .baseUrl(BuildConfig.SERVICE_URL)
      .client(okHttpclient)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build();
  }

  private RPSP() {
  }

  public static <T> T convert(Class<T> aClass, ResponseBody body) {
    T returnValue = null;
    try {
      // An empty annotation array asks for the plain converter registered for the type, here the
      // Gson one.
      Converter<ResponseBody, T> converter = retrofit.responseConverter(aClass, new Annotation[]{});
      returnValue = converter.convert(body);
    } catch (IOException e) {
      // On a read or parse IOException the error is logged and null is returned, so callers must
      // check for null.
      Log.e("Exception", e.getMessage());
    }
    return returnValue;
  }

  public static <T> T create(Class<T> aClass) {
    return retrofit.create(aClass);
  }

  public static Retrofit retrofit() {
    return retrofit;
  }
}
