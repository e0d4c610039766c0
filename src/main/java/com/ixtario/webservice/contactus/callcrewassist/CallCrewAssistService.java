/*
 * Retrofit declaration that fetches the crew assist phone list for a session, with a correlation
 * id added to the request.
 */
package com.ixtario.webservice.contactus.callcrewassist;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface CallCrewAssistService {
    /**
     * The correlation id goes in an HTTP header here, while DeclineAssignment and GetAssignment
     * send it as a query parameter.
     */
    @GET("index.php/websvc/crewassist/getcallcrewassist")
    Call<CallCrewAssistResponse> get(
            @Header("X-CORRELATION-ID") String correlationId,
            @Query("sid") String sessionId
    );
}
