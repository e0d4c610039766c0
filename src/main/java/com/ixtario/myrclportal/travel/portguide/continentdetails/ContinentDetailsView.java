/*
 * Declares what the continent details presenter can ask of its screen: show a list of ports, open
 * one port, plus the refresh and navigation calls it inherits.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails;

import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;

import java.util.List;

public interface ContinentDetailsView extends RefreshableNavigationView {

    void showPortList(List<Port> cityList);

    void showCity(Port port);
}
