/*
 * The contract for fetching continents. The result or an error is delivered later to the listener
 * passed to load.
 */
package com.ixtario.myrclportal.travel.portguide;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.travel.portguide.model.Continent;

import java.util.List;

public interface SearchContinentInteractor {

    void load(OnSearchContinentListener onSearchContinentListener);

    /**
     * The error callback is inherited from ErrorListener, and onLoad receives the continents.
     */
    interface OnSearchContinentListener extends ErrorListener {

        void onLoad(List<Continent> continentList);
    }
}
