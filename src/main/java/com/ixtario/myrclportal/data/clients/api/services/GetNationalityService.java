/*
 * Retrofit interface for a GET of the nationality list from the newsfeed path, passing only the
 * session id.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetNationalityResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetNationalityService {
    @GET("index.php/websvc/newsfeed/getnationality")
    Call<GetNationalityResponse> get(@Query("sid") String session_id);
}
