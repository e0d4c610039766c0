/*
 * Declares a Retrofit GET for the privacy static page, whose JSON reply maps by field name onto
 * Response.
 */
package com.ixtario.webservice.privacypolicy;

import retrofit.Call;
import retrofit.http.GET;

public class PrivacyPolicy {

  public class Response {
    public String message;
    public int statuscode;
    public boolean status;
    public String result;
  }

  public interface Service {

    @GET("index.php/websvc/staticpages/privacy")
    Call<Response> get();

  }
}
