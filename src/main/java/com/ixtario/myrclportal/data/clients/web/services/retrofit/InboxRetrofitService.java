/*
 * Fetches one page of inbox messages as a deferred Observable, sending the stored user's
 * correlation ID header, the session sid, the page number and a fixed batch size.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetInboxResponse;
import com.ixtario.myrclportal.data.clients.web.services.InboxWebService;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import retrofit.Call;
import retrofit.Retrofit;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public class InboxRetrofitService extends RetrofitService implements InboxWebService {
    /**
     * Loaded once at construction; only its correlationID is used.
     */
    private RxUser user;

    public InboxRetrofitService(Context context, Retrofit retrofit) {
        super(retrofit);
        user = RxUser.load(context);
    }

    @Override
    public Observable<GetInboxResponse> get(String sid, int page) {
        Service service = create(Service.class);
        // Batch size is fixed at 30 per page. The page number passes through unchanged, so the
        // caller drives paging.
        return call(service.get(user.correlationID, sid, page, "30"));
    }

    interface Service {
        @GET("index.php/websvc/inbox/retrieve")
        retrofit.Call<GetInboxResponse> get (
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("page") int page,
                @Query("batch") String batch
        );
    }
}
