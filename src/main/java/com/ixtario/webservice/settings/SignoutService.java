/*
 * Declares a Retrofit form POST for signing out, sending correlation, requesting-entity and
 * session headers with the sid and user fields, and parsing the reply into SignoutResponse. Its
 * URL is absolute, so any base URL set on the client does not apply.
 */
package com.ixtario.webservice.settings;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

public interface SignoutService {
    @FormUrlEncoded
    @POST("https://crewportal.example/api/index.php/ldap/restapi/signout")
    Call<SignoutResponse> signOut(@Header("X-CORRELATION-ID") String corelationId,
                                  @Header("X-REQUESTING-ENTITY") String requestingEntity,
                                  @Header("X-RCCL-Session-Id") String sessionid,
                                  @Field("sid") String sid,
                                  @Field("user") String user);
}
