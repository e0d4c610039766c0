/*
 * Contract for fetching one port's city details asynchronously; success arrives through onLoad,
 * and failures through the ErrorListener methods the listener inherits.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.CityDetails;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;

public interface SearchPortInformationInteractor {

    interface OnCityDetailsLoaderListener extends ErrorListener {
        void onLoad(CityDetails cityDetails);
    }

    void load(Port port, OnCityDetailsLoaderListener listener);
}
