/*
 * Declares a Retrofit form POST to the modules path that sends correlation and session headers,
 * the sid as a query parameter, and device, version and OS version as form fields, returning
 * AuthResponse.
 */
package com.ixtario.webservice.signin;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface AuthService {
    @FormUrlEncoded
    @POST("index.php/websvc/modules")
    Call<AuthResponse> authorize(@Header("X-CORRELATION-ID") String corelationId,
                                 @Header("X-RCCL-Session-Id") String sessionid,
                                 @Query("sid") String sid,
                                 @Field("device") String device,
                                 @Field("version") String version,
                                 @Field("osversion") String osversion);
}
