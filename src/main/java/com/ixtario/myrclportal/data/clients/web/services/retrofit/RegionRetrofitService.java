/*
 * Fetches the region list as a deferred Observable, sending the stored user's correlation ID
 * header and the session sid as the only inputs.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetRegionResponse;
import com.ixtario.myrclportal.data.clients.web.services.RegionWebService;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import retrofit.Call;
import retrofit.Retrofit;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public class RegionRetrofitService extends RetrofitService implements RegionWebService {
    /**
     * Loaded once at construction; only its correlationID is used.
     */
    private RxUser user;

    public RegionRetrofitService(Context context, Retrofit retrofit) {
        super(retrofit);
        user = RxUser.load(context);
    }

    @Override
    public Observable<GetRegionResponse> get(String sid) {
        Service service = create(Service.class);
        // No request is made until the returned Observable is subscribed.
        return call(service.get(user.correlationID, sid));
    }

    interface Service {
        @GET("index.php/websvc/regions")
        retrofit.Call<GetRegionResponse> get (
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid
        );
    }
}
