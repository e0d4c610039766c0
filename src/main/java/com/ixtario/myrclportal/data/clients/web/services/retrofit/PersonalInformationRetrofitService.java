/*
 * Fetches the user's personal information as a deferred Observable, sending the stored user's
 * correlation ID header and the session sid with the request.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetPersonalInformationResponse;
import com.ixtario.myrclportal.data.clients.web.services.PersonalInformationWebService;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import retrofit.Call;
import retrofit.Retrofit;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public class PersonalInformationRetrofitService extends RetrofitService implements PersonalInformationWebService {
    /**
     * Loaded once at construction; only its correlationID is used.
     */
    private RxUser user;

    public PersonalInformationRetrofitService(Context context, Retrofit retrofit) {
        super(retrofit);
        user = RxUser.load(context);
    }

    @Override
    public Observable<GetPersonalInformationResponse> get(String sid) {
        Service service = create(Service.class);
        // Uses the same path as the registry entry service but with only sid, so the server
        // returns the overall record rather than one entry.
        return call(service.get(user.correlationID, sid));
    }

    interface Service {
        @GET("index.php/websvc/personal-information")
        retrofit.Call<GetPersonalInformationResponse> get (
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid
        );
    }
}
