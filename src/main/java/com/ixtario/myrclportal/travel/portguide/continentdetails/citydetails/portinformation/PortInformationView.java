package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.portinformation;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

/**
 * In PortInformationViewImpl the three descriptions pass through HtmlUtils, the flag is loaded as
 * an image URL, and the other strings are set as plain text.
 */
public interface PortInformationView extends NavigationView {

    /**
     * Sets the port name
     */
    void setPortLocation(String location);

    /**
     * Sets the port address
     */
    void setPortAddress(String address);

    /**
     * Sets the port contact number
     */
    void setPortContactNumber(String contactNumber);

    /**
     * Sets the port flag
     */
    void setPortFlag(String imageUrl);

    /**
     * Sets the airport information description
     */
    void setAirportInformationDescription(String description);

    /**
     * Sets the hotel information description
     */
    void setHotelInformationDescription(String description);

    /**
     * Sets the need help description
     */
    void setNeedHelpDescription(String description);
}
