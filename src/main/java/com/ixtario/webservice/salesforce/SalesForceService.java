/*
 * Declares three Retrofit calls whose absolute URLs replace any base URL: a travel-details GET, a
 * form-encoded token POST and a form-encoded case POST. Only the first two send the session id
 * header. Their replies decode into TravelDetailsResponse, SalesForceOAuthResponse and
 * SalesForceSubmitCaseResponse.
 */
package com.ixtario.webservice.salesforce;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface SalesForceService {

  @GET("https://crew-portal.example")
  Call<TravelDetailsResponse> getTravelDetails(@Header("X-RCCL-Session-ID") String sessionId,
                                               @Query("employeeID") String employeeId);

  /**
   * Sends the grant type, client id and secret, and user credentials as form fields along with the
   * session header. The reply carries the access token and the instance URL.
   */
  @FormUrlEncoded
  @POST("https://crew-portal.example/services/oauth2/token")
  Call<SalesForceOAuthResponse> getToken(@Header("X-RCCL-Session-ID") String sessionId,
                                         @Field("grantType") String grantType,
                                         @Field("clientId") String clientId,
                                         @Field("clientSecret") String clientSecret,
                                         @Field("username") String userName,
                                         @Field("password") String password);

  /**
   * Each argument becomes one form field, and Retrofit leaves out of the body any Field whose
   * value is null.
   */
  @FormUrlEncoded
  @POST("https://crew-portal.example/services/data/v52.0/sobjects/Case")
  Call<SalesForceSubmitCaseResponse> submitCase(@Field("travelDate") String travelDate,
                                                @Field("travelTime") String travelTime,
                                                @Field("signOffDate") String signOffDate,
                                                @Field("signOnDate") String signOnDate,
                                                @Field("shipCode") String code,
                                                @Field("jobCode") String jobCodeTitle,
                                                @Field("schedulerName") String schedulerName);
}
