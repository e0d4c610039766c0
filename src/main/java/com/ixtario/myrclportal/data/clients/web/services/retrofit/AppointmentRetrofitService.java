/*
 * Books, reads and changes appointments through the appointment web service, with each Retrofit
 * call wrapped in a deferred Observable by RetrofitService. The constructor loads the stored user
 * once, and every request sends that user's correlation ID as the X-CORRELATION-ID header along
 * with the caller's sid and document type ID in the query string. Create and modify both send
 * form-encoded POST bodies. Modify adds a "_method" field of PUT and the ID of the booking it
 * replaces. Dates go out as year-month-day text built from a Calendar.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetAppointmentResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostBookAppointmentResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PutBookAppointmentResponse;
import com.ixtario.myrclportal.data.clients.web.services.AppointmentWebService;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import java.util.Calendar;

import retrofit.Call;
import retrofit.Retrofit;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public class AppointmentRetrofitService extends RetrofitService implements AppointmentWebService {
    /**
     * Loaded once in the constructor; only its correlationID is read, on every request.
     */
    private RxUser user;

    public AppointmentRetrofitService(Context context, Retrofit retrofit) {
        super(retrofit);
        user = RxUser.load(context);
    }

    @Override
    public Observable<GetAppointmentResponse> get(String sid, String documentId) {
        // A fresh proxy is built on each call, and nothing is sent until the returned Observable
        // is subscribed.
        Service service = create(AppointmentRetrofitService.Service.class);
        return call(service.get(user.correlationID, sid, documentId));
    }

    @Override
    public Observable<PostBookAppointmentResponse> post(String sid, String documentId, Calendar date, String trainingId) {
        Service service = create(AppointmentRetrofitService.Service.class);
        // Calendar months are zero-based, hence the +1. Parts are not zero-padded, so month index
        // 2 and day 7 give "<year>-3-7".
        String dateString = date.get(Calendar.YEAR) + "-"
                + (date.get(Calendar.MONTH) + 1) + "-"
                + date.get(Calendar.DAY_OF_MONTH);

        // With a null training ID the form leaves out training_type_id entirely instead of sending
        // it empty.
        return (trainingId == null) ?
                call(service.post(user.correlationID, sid, documentId, dateString)) :
                call(service.post(user.correlationID, sid, documentId, dateString, trainingId));
    }

    @Override
    public Observable<PutBookAppointmentResponse> put(String sid, String documentId, Calendar date, String oldId) {
        Service service = create(AppointmentRetrofitService.Service.class);
        String dateString = date.get(Calendar.YEAR) + "-"
                + (date.get(Calendar.MONTH) + 1) + "-"
                + date.get(Calendar.DAY_OF_MONTH);

        // Sent as a POST to the modify endpoint. The "_method" field of "PUT" and doc_id, which
        // carries oldId, mark it as an update of that existing booking.
        return call(service.put(user.correlationID, sid, documentId, dateString, oldId, "PUT"));
    }

    /**
     * Retrofit proxy interface. Paths are relative to the base URL of the Retrofit instance passed
     * to the constructor.
     */
    interface Service {
        @GET("index.php/websvc/appointment/retrieve")
        retrofit.Call<GetAppointmentResponse> get(
            @Header("X-CORRELATION-ID") String correlationId,
            @Query("sid") String sid,
            @Query("documentTypeID") String documentId
        );

        @FormUrlEncoded
        @POST("index.php/websvc/appointment/create")
        retrofit.Call<PostBookAppointmentResponse> post(
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("documentTypeID") String documentId,
                @Field("appointment_date") String date
        );

        @FormUrlEncoded
        @POST("index.php/websvc/appointment/create")
        retrofit.Call<PostBookAppointmentResponse> post(
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("documentTypeID") String documentId,
                @Field("appointment_date") String date,
                @Field("training_type_id") String trainingId
        );

        @FormUrlEncoded
        @POST("index.php/websvc/appointment/modify")
        retrofit.Call<PutBookAppointmentResponse> put(
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("documentTypeID") String documentId,
                @Field("appointment_date") String date,
                @Field("doc_id") String appointmentId,
                @Field("_method") String method
        );
    }

}
