/*
 * The screen operations the port guide presenter calls: show the continent list, and open one
 * continent's details.
 */
package com.ixtario.myrclportal.travel.portguide;

import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;
import com.ixtario.myrclportal.travel.portguide.model.Continent;

import java.util.List;

public interface PortGuideView extends RefreshableNavigationView {

    void showContinentList(List<Continent> continentList);

    void showContinentDetailsView(Continent continent);
}
