/*
 * Registers a push token: the path fixes os=Android in the query, Retrofit adds sid after it, and
 * the token travels as a form field.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.PostTokenResponse;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Query;

public interface PostTokenService {

    @FormUrlEncoded
    @POST("index.php/websvc/push/register/token?os=Android")
    Call<PostTokenResponse> post(@Query("sid") String session_id,
                                 @Field("token") String token);
}
