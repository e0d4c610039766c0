/*
 * Retrofit declaration that resets a password by posting the email, a passcode and the new
 * password as form fields.
 */
package com.ixtario.webservice.changepasswordwithpasscode;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface ChangePasswordService {
    /**
     * All three values go in the form body rather than the URL.
     */
    @FormUrlEncoded
    @POST("index.php/websvc/ldap/restapi/resetpass")
    Call<ChangePasswordResponse> changePassword(
            @Field("email") String email,
            @Field("passcode") String passcode,
            @Field("newpass") String newpass
    );
}
