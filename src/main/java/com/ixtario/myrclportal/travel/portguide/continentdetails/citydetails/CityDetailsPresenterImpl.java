/*
 * Presenter that fetches a port's details through the search interactor and passes them to the
 * detail view. load stores the port, turns on the refresh indicator and starts the fetch. onLoad
 * keeps the returned CityDetails, shows the thumbnail and four option labels, and stops the
 * indicator. loadOption maps a clicked label back to one section of those stored details and asks
 * the view to open it, so it depends on onLoad having run first. refresh reruns the fetch for the
 * stored port.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.CityDetails;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PointOfInterestInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PortInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.TransferInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.WeatherInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;

import java.util.ArrayList;
import java.util.List;

public class CityDetailsPresenterImpl extends SingleNavigationPresenterImpl implements CityDetailsPresenter,
        SearchPortInformationInteractor.OnCityDetailsLoaderListener {

    private CityDetailsView mCityDetailsView;
    private SearchPortInformationInteractor mSearchPortInformationInteractor;
    /**
     * Port from the last load call; refresh and loadOption both read it.
     */
    private Port mPort;
    /**
     * Assigned only in onLoad; loadOption reads one of its four sections.
     */
    private CityDetails mCityDetails;

    public CityDetailsPresenterImpl(CityDetailsView cityDetailsView) {
        super(cityDetailsView);
        this.mCityDetailsView = cityDetailsView;
        // The view is cast to Context, so the view passed in must also be a Context (the Activity
        // here), or construction throws ClassCastException.
        this.mSearchPortInformationInteractor = new SearchPortInformationInteractorImpl((Context)cityDetailsView);
    }

    @Override
    public void load(Port port) {
        this.mPort = port;
        this.mCityDetailsView.setRefreshing(true);
        this.mSearchPortInformationInteractor.load(port, this);
    }

    @Override
    public void loadOption(String option) {

        String portName = mPort.name;

        // Labels must match the strings built in onLoad exactly; an unmatched label opens nothing
        // but still reaches the setRefreshing(false) call below.
        if(option.equals("Port Information")) {
            PortInformation portInformation = mCityDetails.portInformation;
            this.mCityDetailsView.showPortInformationView(portInformation, portName);
        } else if(option.equals("Weather")) {
            WeatherInformation weatherInformation = mCityDetails.weatherInformation;
            this.mCityDetailsView.showWeatherInformationView(weatherInformation, portName);
        } else if(option.equals("Points of Interest")) {
            PointOfInterestInformation pointOfInterestInformation = mCityDetails.pointOfInterestInformation;
            this.mCityDetailsView.showPointOfInterestView(pointOfInterestInformation, portName);
        } else if(option.equals("Transfer Info")) {
            TransferInformation transferInformation = mCityDetails.transferInformation;
            this.mCityDetailsView.showTransferInformationView(transferInformation, portName);
        }

        this.mCityDetailsView.setRefreshing(false);
    }

    @Override
    public void refresh() {
        this.mSearchPortInformationInteractor.load(mPort, this);
    }

    @Override
    public void onLoad(CityDetails cityDetails) {

        if(this.mCityDetailsView != null) {

            this.mCityDetails = cityDetails;
            // The order of these adds is the order the rows appear in the view's list.
            List<String> optionList = new ArrayList<>();
            optionList.add("Port Information");
            optionList.add("Weather");
            optionList.add("Points of Interest");
            optionList.add("Transfer Info");

            // The thumbnail comes from the port-information section, which is where transform
            // stores the image URL.
            this.mCityDetailsView.showCityThumbnail(cityDetails.portInformation.thumbnail);
            this.mCityDetailsView.showOptionList(optionList);
            this.mCityDetailsView.setRefreshing(false);
        }
    }
}
