/*
 * Pairs a Retrofit GET for the terms page with the reply type that holds its status code, flag,
 * result text and message.
 */
package com.ixtario.webservice.termsandcondition;

import retrofit.Call;
import retrofit.http.GET;

public class TermsAndCondition {
    public interface Service {
        @GET("index.php/websvc/staticpages/terms")
        Call<Response> get();
    }

    public class Response {

        public int statuscode;
        public boolean status;
        public String result;
        public String message;
    }
}
