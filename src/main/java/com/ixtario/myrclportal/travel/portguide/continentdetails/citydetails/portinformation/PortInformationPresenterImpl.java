/*
 * Copies port data into its view. load passes seven PortInformation fields to the matching
 * setters: the text fields first, the flag URL last. The view is kept typed so these port-specific
 * setters can be called, and the base class also receives it.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.portinformation;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PortInformation;

public class PortInformationPresenterImpl extends SingleNavigationPresenterImpl implements PortInformationPresenter {

    private PortInformationView mPortInformationView;

    public PortInformationPresenterImpl(PortInformationView portInformationView) {
        super(portInformationView);
        mPortInformationView = portInformationView;
    }

    /**
     * Name goes to setPortLocation. A null argument throws NullPointerException on the first field
     * read, before any view is updated.
     */
    @Override
    public void load(PortInformation portInformation) {
        mPortInformationView.setPortLocation(portInformation.name);
        mPortInformationView.setPortAddress(portInformation.address);
        mPortInformationView.setAirportInformationDescription(portInformation.airPortInformation);
        mPortInformationView.setHotelInformationDescription(portInformation.hotelInformation);
        mPortInformationView.setNeedHelpDescription(portInformation.helpInformation);
        mPortInformationView.setPortContactNumber(portInformation.contactNumber);
        mPortInformationView.setPortFlag(portInformation.flag);
    }
}
