/*
 * Requests a password reset for an email address as a form-encoded POST to an absolute URL,
 * sending the address in the EmailAddress field. The reply or failure comes back through the
 * inherited call() wrapper.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import com.ixtario.myrclportal.data.clients.web.responses.ResetPasswordResponse;
import com.ixtario.myrclportal.data.clients.web.services.PasswordWebService;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PasswordRetrofit2Service extends Retrofit2Service implements PasswordWebService {

  public PasswordRetrofit2Service(Retrofit retrofit) {
    super(retrofit);
  }

  @Override
  public Observable<ResetPasswordResponse> post(String email) {
    Service service = create(Service.class);

    return call(service.post(email));
  }

  interface Service {
    /**
     * Retrofit form-encodes the field, so characters such as @ are escaped in the body.
     */
    @FormUrlEncoded
    @POST("https://crewhome.example/reset-expired-password")
    Call<ResetPasswordResponse> post(
        @Field("EmailAddress") String emailAddress
    );
  }
}
