/*
 * Declares a Retrofit GET to the port information path. The continent, country and code query
 * names differ from the Java parameter names, so renaming a parameter changes nothing in the
 * request, while changing an annotation does. The page and batch values are sent too.
 */
package com.ixtario.webservice.travel.portguide.continentdetails.citydetails;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface SearchPortInformationService {
    /**
     * Fetches the details of a single port, selected by continent, country and port code.
     */
    @GET("index.php/websvc/portguide/search-port-information")
    Call<SearchPortInformationResponse> list(@Header("X-CORRELATION-ID") String corelationId,
                                             @Query("sid") String sid,
                                             @Query("continent") String continentName,
                                             @Query("country") String countryName,
                                             @Query("code") String code,
                                             @Query("page") int page, @Query("batch") int batch);
}
