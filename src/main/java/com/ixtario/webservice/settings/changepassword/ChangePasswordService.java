/*
 * Declares a Retrofit form POST that sends the user, current password and new password as fields,
 * with a correlation header, to a path resolved against the client's base URL.
 */
package com.ixtario.webservice.settings.changepassword;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

public interface ChangePasswordService {
    @FormUrlEncoded
    @POST("index.php/websvc/ldap/restapi/changepass")
    Call<ChangePasswordResponse> changePassword(@Header("X-CORRELATION-ID") String corelationId,
                                                @Field("user") String user,
                                                @Field("pass") String pass,
                                                @Field("newpass") String newpass);
}
