/*
 * Declares a Retrofit form POST to an absolute sign-in URL, which bypasses any base URL, sending a
 * requesting-entity header and the user, password, device, version and OS version fields,
 * returning SigninResponse.
 */
package com.ixtario.webservice.signin;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

public interface SigninService {
    @FormUrlEncoded
    @POST("https://crewportal.example/api/index.php/ldap/restapi/signin")
    Call<SigninResponse> signin(@Header("X-Requesting-Entity") String requestingEntity,
                                @Field("user") String user,
                                @Field("pass") String pass,
                                @Field("device") String device,
                                @Field("version") String version,
                                @Field("osversion") String osversion);
}
