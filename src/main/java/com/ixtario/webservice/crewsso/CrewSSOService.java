/*
 * Retrofit interface that checks crew SSO status using a session header. The absolute URL in @GET
 * makes Retrofit ignore the configured base URL.
 */
package com.ixtario.webservice.crewsso;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;

public interface CrewSSOService {

    @GET("https://crewportal.example/api/index.php/ldap/restapi/crew-sso-status")
    Call<CrewSSOResponse> checkStatus(@Header("X-RCCL-Session-ID") String sessionId);

}
