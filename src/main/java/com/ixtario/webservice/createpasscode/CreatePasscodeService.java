/*
 * Retrofit interface that requests a passcode for an email address through a single GET and parses
 * the reply into CreatePasscodeResponse.
 */
package com.ixtario.webservice.createpasscode;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface CreatePasscodeService {

    @GET("index.php/websvc/ldap/restapi/create_passcode")
    Call<CreatePasscodeResponse> createPasscode(@Query("email") String email);

}
