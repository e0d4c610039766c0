/*
 * Fetches the brand list through a Retrofit service and caches each successful response in
 * preferences, keyed by the response class's simple name. When the request fails, it rebuilds the
 * list from that cache instead. Both paths pass the response through transform, which keeps only
 * active entries, before calling the listener's onOurBrandsNetwork. The stored Context is used
 * only to open the PreferenceLoader inside the callbacks.
 */
package com.ixtario.myrclportal.mycompany.ourbrands;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.mycompany.ourbrands.models.Brand;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.mycompany.ourbrands.OurBrandsData;
import com.ixtario.webservice.mycompany.ourbrands.OurBrandsResponse;
import com.ixtario.webservice.mycompany.ourbrands.OurBrandsService;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class OurBrandsNetworkInteractorImpl implements OurBrandsNetworkInteractor {

    private Context mContext;

    public OurBrandsNetworkInteractorImpl(Context context) {
        mContext = context;
    }

    /**
     * The request is enqueued, so this returns at once and the listener is called later from one
     * of the two callbacks below.
     */
    @Override
    public void load(final OnOurBrandsNetworkListener listener) {
        OurBrandsService ourBrandsService = RCLPortal.create(OurBrandsService.class);
        Call<OurBrandsResponse> call = ourBrandsService.list();
        call.enqueue(new RetrofitCallback<OurBrandsResponse>(listener) {
            @Override
            public void onResponse(OurBrandsResponse response) {
                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                // The raw response is stored, not the filtered list, so the fallback must run
                // transform again. The key here must match the one read in onError.
                preferenceLoader.putObject(OurBrandsResponse.class.getSimpleName(), response);

                List<Brand> brandList = transform(response);
                listener.onOurBrandsNetwork(brandList);
            }

            @Override
            public void onError() {
                // Fall back to the cached response when the request fails
                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                OurBrandsResponse response = preferenceLoader.getObject(OurBrandsResponse.class.getSimpleName(), OurBrandsResponse.class);

                // When nothing is cached, this override never calls the listener, so its
                // onOurBrandsNetwork is not reached on this path.
                if (response != null) {
                    List<Brand> brandList = transform(response);
                    listener.onOurBrandsNetwork(brandList);
                }
            }
        });
    }

    /**
     * Maps each wire record to a Brand holding id, title, description and image URL, in response
     * order. Records whose is_active is not exactly 1 are dropped; for example, flags 1, 0, 1 give
     * two brands. An empty result gives an empty list.
     */
    public List<Brand> transform(OurBrandsResponse response) {
        List<Brand> brandList = new ArrayList<>();
        for (OurBrandsData ourBrandsData : response.result) {
            if (ourBrandsData.is_active == 1) {
                Brand brand = new Brand(
                        ourBrandsData.brand_id,
                        ourBrandsData.brand_title,
                        ourBrandsData.brand_desription,
                        ourBrandsData.image_url
                );
                brandList.add(brand);
            }
        }

        return brandList;
    }

}
