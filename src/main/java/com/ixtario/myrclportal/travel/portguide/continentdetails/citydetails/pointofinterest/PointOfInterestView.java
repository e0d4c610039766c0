package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.pointofinterest;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

/**
 * Implemented by PointOfInterestViewImpl; the presenter's load only calls showTitle and
 * setDescription.
 */
public interface PointOfInterestView extends NavigationView {

    /**
     * Shows the title
     */
    void showTitle(String title);

    /**
     * Sets the description
     */
    void setDescription(String description);

    /**
     * Shows city details view
     */
    void showCityDetailsView();
}
