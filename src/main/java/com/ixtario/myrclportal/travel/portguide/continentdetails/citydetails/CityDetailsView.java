/*
 * Screen contract the presenter drives: show a thumbnail and option labels, open one of four
 * detail screens with the port's name, or return to the continent details.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails;

import com.ixtario.myrclportal.etc.navigation.NavigationView;
import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PointOfInterestInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PortInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.TransferInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.WeatherInformation;

import java.util.List;

public interface CityDetailsView extends NavigationView, RefreshableView {

    void showCityThumbnail(String url);
    void showOptionList(List<String> optionList);
    /**
     * Each show...View call pairs one section of the city details with the name of the port it
     * belongs to.
     */
    void showPortInformationView(PortInformation portInformation, String portname);
    void showContinentDetailsView();
    void showWeatherInformationView(WeatherInformation weatherInformation,String portname);
    void showPointOfInterestView(PointOfInterestInformation pointOfInterestInformation, String portname);
    void showTransferInformationView(TransferInformation transferInformation, String portname);
}
