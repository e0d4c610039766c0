/*
 * Each instance is built through build and differs only in the Gson adapters its GsonBuilder
 * brings; all share the same timeouts, logging, date format and base URL. Callers pick an instance
 * through create, createSignin or createAuth, and convert reuses the plain instance to parse
 * bodies outside a normal call.
 */
package com.ixtario.webservice;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtario.webservice.deserializer.AuthDeserializer;
import com.ixtario.webservice.deserializer.SignInDeserializer;
import com.ixtario.webservice.signin.AuthResponse;
import com.ixtario.webservice.signin.SigninResponse;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import retrofit.Converter;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * Retrofit instances for the portal's services, built once when the class loads: one plain, one
 * that parses sign-in responses with SignInDeserializer and one that parses auth responses with
 * AuthDeserializer.
 */
public class RCLPortal {
  private static final Retrofit retrofit = build(new GsonBuilder());
  private static final Retrofit signinRetrofit =
      build(new GsonBuilder().registerTypeAdapter(SigninResponse.class, new SignInDeserializer()));
  private static final Retrofit authRetrofit =
      build(new GsonBuilder().registerTypeAdapter(AuthResponse.class, new AuthDeserializer()));

  private RCLPortal() {
  }

  private static Retrofit build(GsonBuilder gsonBuilder) {
    // Each instance gets its own OkHttpClient with 60-second read and connect timeouts.
    OkHttpClient okHttpclient = new OkHttpClient();
    okHttpclient.setReadTimeout(60, TimeUnit.SECONDS);
    okHttpclient.setConnectTimeout(60, TimeUnit.SECONDS);
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // Bodies are logged only in debug builds; release builds log nothing.
    httpLoggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    okHttpclient.interceptors().add(httpLoggingInterceptor);
    // The date pattern is added to every builder, so Date fields on all three instances are parsed
    // with it.
    Gson gson = gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    return new Retrofit
      .Builder()
      .baseUrl(BuildConfig.SERVICE_URL)
      .client(okHttpclient)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build();
  }

  /**
   * Parses a raw body, such as an error body, with the plain instance's Gson. Returns null if
   * conversion throws IOException.
   */
  public static <T> T convert(Class<T> aClass, ResponseBody body) {
    T returnValue = null;
    try {
      // No annotations are passed, so the converter is chosen by type alone, which gives the Gson
      // converter registered above.
      Converter<ResponseBody, T> converter = retrofit.responseConverter(aClass, new Annotation[]{});
      returnValue = converter.convert(body);
    } catch (IOException e) {
      // The message is logged and execution falls through to return null.
      Log.e("Exception", e.getMessage());
    }
    return returnValue;
  }

  public static <T> T create(Class<T> aClass) {
    return retrofit.create(aClass);
  }

  public static <T> T createSignin(Class<T> aClass) {
    // Service proxies made here parse SigninResponse through SignInDeserializer.
    return signinRetrofit.create(aClass);
  }

  public static <T> T createAuth(Class<T> aClass) {
    // Service proxies made here parse AuthResponse through AuthDeserializer.
    return authRetrofit.create(aClass);
  }
}
