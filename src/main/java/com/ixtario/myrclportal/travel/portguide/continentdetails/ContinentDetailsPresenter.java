/*
 * Declares the presenter for the continent details screen. load starts fetching one continent's
 * ports, loadPort asks the screen to open one port, and refresh comes from the inherited
 * refreshable contract.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenter;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;
import com.ixtario.myrclportal.travel.portguide.model.Continent;

public interface ContinentDetailsPresenter extends NavigationPresenter, RefreshablePresenter {

    void load(Continent continent);

    void loadPort(Port port);
}
