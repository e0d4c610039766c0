/*
 * The presenter contract for the port guide screen: load the continents, and open one continent.
 */
package com.ixtario.myrclportal.travel.portguide;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.travel.portguide.model.Continent;

public interface PortGuidePresenter extends RefreshablePresenter {

    void load();

    void loadContinent(Continent continent);
}
