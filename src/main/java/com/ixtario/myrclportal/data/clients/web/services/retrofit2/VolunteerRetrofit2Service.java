/*
 * Posts the user's volunteer status for a session. Like the news service, it loads RxUser once in
 * the constructor and sends its correlationID as a header. The session id travels in the query
 * string while the status travels in the form body, so one request carries both.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.PostContractResponse;
import com.ixtario.myrclportal.data.clients.web.services.VolunteerWebService;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class VolunteerRetrofit2Service extends Retrofit2Service implements VolunteerWebService {

  private RxUser user;

  public VolunteerRetrofit2Service(Context context, Retrofit retrofit) {
    super(retrofit);
    user = RxUser.load(context);
  }

  @Override
  public Observable<PostContractResponse> post(String sessionId, int volunteerStatus) {
    Service service = create(Service.class);

    // volunteerStatus is sent as the decimal form field named volunteer.
    return call(service.post(user.correlationID, sessionId, volunteerStatus));
  }

  interface Service {
    @FormUrlEncoded
    @POST("index.php/websvc/volunteer")
    Call<PostContractResponse> post(
        @Header("X-CORRELATION-ID") String correlationId,
        @Query("session_id") String sessionId,
        @Field("volunteer") int volunteer
    );
  }
}
