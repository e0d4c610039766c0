/*
 * Defines how the brand list is fetched: load reports its result by calling onOurBrandsNetwork on
 * the given listener, which also extends ErrorListener.
 */
package com.ixtario.myrclportal.mycompany.ourbrands;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.mycompany.ourbrands.models.Brand;

import java.util.List;

public interface OurBrandsNetworkInteractor {

    void load(OnOurBrandsNetworkListener listener);

    interface OnOurBrandsNetworkListener extends ErrorListener {
        void onOurBrandsNetwork(List<Brand> brandList);
    }

}
