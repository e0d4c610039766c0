/*
 * Loads pages of news for a session. The constructor loads the stored RxUser once, and each
 * request sends its correlationID as the X-CORRELATION-ID header together with the session id and
 * page number. The page size is fixed at five, and the one-argument get requests the first page.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetNewsResponse;
import com.ixtario.myrclportal.data.clients.web.services.NewsWebService;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class NewsRetrofit2Service extends Retrofit2Service implements NewsWebService {

  private RxUser user;

  public NewsRetrofit2Service(Context context, Retrofit retrofit) {
    super(retrofit);
    // The user is read once here and reused by every request made through this instance.
    user = RxUser.load(context);
  }

  @Override
  public Observable<GetNewsResponse> get(String sessionId, int batchPage) {
    Service service = create(Service.class);

    return call(service.get(user.correlationID, sessionId, batchPage, 5));
  }

  @Override
  public Observable<GetNewsResponse> get(String sessionId) {
    Service service = create(Service.class);

    // Same as get(sessionId, 1): the first batch of five items.
    return call(service.get(user.correlationID, sessionId, 1, 5));
  }

  interface Service {
    /**
     * A relative path, so it is resolved against the base URL of the injected Retrofit.
     */
    @GET("index.php/websvc/latestnews/news1")
    Call<GetNewsResponse> get(
        @Header("X-CORRELATION-ID") String correlationId,
        @Query("sid") String sessionId,
        @Query("page") int batchPage,
        @Query("batch") int batchSize
    );
  }
}
