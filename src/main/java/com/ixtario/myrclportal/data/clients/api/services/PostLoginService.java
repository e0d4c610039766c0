/*
 * Sign-in endpoint posted as the form fields user and pass. Both overloads hit the same path; the
 * second also sends device and version fields, and neither takes a session id.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.PostLoginResponse;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface PostLoginService {
    @FormUrlEncoded
    @POST("index.php/websvc/ldap/restapi/signin")
    Call<PostLoginResponse> post(@Field("user") String user,
                     @Field("pass") String password);

    @FormUrlEncoded
    @POST("index.php/websvc/ldap/restapi/signin")
    Call<PostLoginResponse> post(@Field("user") String user,
                           @Field("pass") String password,
                           @Field("device") String device,
                           @Field("version") String version);
}
