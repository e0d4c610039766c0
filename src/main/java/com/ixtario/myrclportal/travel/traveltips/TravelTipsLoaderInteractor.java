/*
 * Contract for paged loading of travel tips. Results go to a listener that also receives errors
 * through ErrorListener: onLoad for the first page and onLoadMoreTravelTips for later pages.
 */
package com.ixtario.myrclportal.travel.traveltips;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;

import java.util.List;

/**
 * Travel Tips Loader Interactor
 */
public interface TravelTipsLoaderInteractor {

    interface OnTravelTipsLoadListener extends ErrorListener {
        void onLoad(List<TravelTips> travelTipsList);

        void onLoadMoreTravelTips(List<TravelTips> travelTipsList);
    }

    void load(OnTravelTipsLoadListener onTravelTipsLoadListener);

    /**
     * page is one-based; the single-argument load is page 1.
     */
    void load(int page, OnTravelTipsLoadListener onTravelTipsLoadListener);
}
