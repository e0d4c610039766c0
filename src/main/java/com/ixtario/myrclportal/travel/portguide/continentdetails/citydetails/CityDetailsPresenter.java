/*
 * Presenter contract for one port's detail screen: load starts fetching that port's data, and
 * loadOption acts on a chosen option label.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenter;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;

public interface CityDetailsPresenter extends NavigationPresenter, RefreshablePresenter {

    void load(Port port);
    void loadOption(String option);
}
