/*
 * Declares a Retrofit form POST that updates an inbox message's status, sending the correlation
 * header, the sid as a query parameter and the action as a form body field.
 */
package com.ixtario.webservice.updatemessage;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface UpdateMessageService {
    @FormUrlEncoded
    @POST("index.php/websvc/inbox/updatemsgstatus")
    Call<UpdateMessageResponse> update(
        @Header("X-CORRELATION-ID") String xCorrelationId,
        @Query("sid") String sid,
        @Field("action") String action
    );
}
