/*
 * Declares a Retrofit GET to the port search path, sending a correlation header plus the sid,
 * continent name, page and batch as query parameters. Retrofit turns the int page and batch values
 * into query text.
 */
package com.ixtario.webservice.travel.portguide.continentdetails;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface SearchPortService {
    /**
     * Lists the ports of a continent, one page at a time.
     */
    @GET("index.php/websvc/portguide/search-port")
    Call<SearchPortResponse> list(@Header("X-CORRELATION-ID") String corelationId,
                                  @Query("sid") String sid,
                                  @Query("continent_name") String continentName,
                                  @Query("page") int page,
                                  @Query("batch") int batch);
}
