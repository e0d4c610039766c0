/*
 * Fetches country data for a nationality code as a deferred Observable, sending the stored user's
 * correlation ID header and the session sid with the request.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetCountryResponse;
import com.ixtario.myrclportal.data.clients.web.services.CountryWebService;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import retrofit.Call;
import retrofit.Retrofit;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public class CountryRetrofitService extends RetrofitService implements CountryWebService {
    /**
     * Loaded once at construction; only its correlationID is used.
     */
    private RxUser user;

    public CountryRetrofitService(Context context, Retrofit retrofit) {
        super(retrofit);
        user = RxUser.load(context);
    }

    @Override
    public Observable<GetCountryResponse> get(String sid, String nationalityCode) {
        Service service = create(Service.class);
        // nationalityCode goes out as the "code" query parameter. The request runs only when the
        // Observable is subscribed.
        return call(service.get(user.correlationID, sid, nationalityCode));
    }

    interface Service {
        @GET("index.php/websvc/countries")
        retrofit.Call<GetCountryResponse> get (
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("code") String code
        );
    }
}
