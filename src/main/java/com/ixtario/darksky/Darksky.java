/*
 * Builds one Retrofit instance when the class first loads, with 60-second read and connect
 * timeouts and Gson bodies. create then turns a service interface into an implementation against
 * it. The private constructor leaves the class as a static holder only.
 */
package com.ixtario.darksky;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * Creates the weather services of this package, all on one Retrofit instance.
 */
public class Darksky {
  private static final String BASE_URL = "https://api.darksky.net/";

  private static final Retrofit retrofit;

  static {
    OkHttpClient okHttpclient = new OkHttpClient();
    okHttpclient.setReadTimeout(60, TimeUnit.SECONDS);
    okHttpclient.setConnectTimeout(60, TimeUnit.SECONDS);
    retrofit = new Retrofit
      .Builder()
      .baseUrl(BASE_URL)
      .client(okHttpclient)
      .addConverterFactory(GsonConverterFactory.create())
      .build();
  }

  private Darksky() {
  }

  /**
   * Every service made here shares the one client, its timeouts and its base address.
   */
  public static <T> T create(Class<T> aClass) {
    return retrofit.create(aClass);
  }
}
