/*
 * Asks the required-visas web service which visas apply to a nationality, a destination country
 * and a set of regions. The answer comes back as a deferred Observable. The request is a
 * form-encoded POST with the stored user's correlation ID header and the session sid in the query
 * string.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.PostRequiredVisaResponse;
import com.ixtario.myrclportal.data.clients.web.services.RequiredVisaWebservice;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import java.util.List;

import retrofit.Call;
import retrofit.Retrofit;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public class RequiredVisaRetrofitService extends RetrofitService implements RequiredVisaWebservice {
    /**
     * Loaded once at construction; only its correlationID is used.
     */
    private RxUser user;

    public RequiredVisaRetrofitService(Context context, Retrofit retrofit) {
        super(retrofit);
        user = RxUser.load(context);
    }

    @Override
    public Observable<PostRequiredVisaResponse> post(String sid, String nationalityCode, String destinationCode, List<String> region) {
        Service service = create(Service.class);
        // Each element of region becomes its own regionCode[] form field. For example, ["A","B"]
        // gives regionCode[]=A&regionCode[]=B with the brackets percent-encoded. An empty list
        // adds no region field.
        return call(service.post(user.correlationID, sid, nationalityCode, destinationCode, region));
    }

    interface Service {
        /**
         * nationality, destinationCountryCode and the region codes go in the form body, while sid
         * stays in the URL query.
         */
        @FormUrlEncoded
        @POST("index.php/websvc/required-visas")
        retrofit.Call<PostRequiredVisaResponse> post (
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Field("nationality") String nationalityCode,
                @Field("destinationCountryCode") String destinationCode,
                @Field("regionCode[]") List<String> region
        );
    }
}
