/*
 * Retrofit interface for a GET of the destination list from the newsfeed path, passing only the
 * session id as sid.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetCountryVisitingResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetCountryVisitingService {
    @GET("index.php/websvc/newsfeed/getdestination")
    Call<GetCountryVisitingResponse> get(@Query("sid") String session_id);
}
