/*
 * Presenter contract for the weather screen: navigation, pull-to-refresh, and an initial load from
 * WeatherInformation.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenter;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.WeatherInformation;

public interface WeatherPresenter extends NavigationPresenter, RefreshablePresenter {
    void load(WeatherInformation weatherInformation);
}
