/*
 * Declares a Retrofit GET that checks a passcode for an email, sending both values as URL query
 * parameters.
 */
package com.ixtario.webservice.validatepasscode;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ValidatePasscodeService {
    @GET("index.php/websvc/ldap/restapi/check_passcode")
    Call<ValidatePasscodeResponse> validatePasscode(
        @Query("email") String email,
        @Query("passcode") String passcode
    );
}
