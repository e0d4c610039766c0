/*
 * Contract for fetching the ports of one continent. load reports the ports to the listener's
 * onLoad, and the listener also receives the error callbacks it inherits.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;
import com.ixtario.myrclportal.travel.portguide.model.Continent;

import java.util.List;

public interface SearchPortInteractor {

    void load(Continent continent, OnSearchPortListener onSearchPortListener);

    interface OnSearchPortListener extends ErrorListener {

        void onLoad(List<Port> portList);
    }
}
