/*
 * Retrofit interface that fetches the brand list with one GET that takes no parameters.
 */
package com.ixtario.webservice.mycompany.ourbrands;

import retrofit.Call;
import retrofit.http.GET;

public interface OurBrandsService {

    @GET("index.php/websvc/staticpages/brand")
    Call<OurBrandsResponse> list();
}
