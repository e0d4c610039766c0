/*
 * Despite the get method name, this sends an HTTP POST to the latest news path, with sid, page and
 * batch carried only in the query string.
 */
package com.ixtario.myrclportal.data.clients.api.services;

import com.ixtario.myrclportal.data.clients.api.responses.GetNewsResponse;

import retrofit.Call;
import retrofit.http.POST;
import retrofit.http.Query;

public interface GetNewsService {

    @POST("index.php/websvc/latestnews/news1")
    Call<GetNewsResponse> get(@Query("sid") String session_id,
                              @Query("page") int page,
                              @Query("batch") int batch);
}
