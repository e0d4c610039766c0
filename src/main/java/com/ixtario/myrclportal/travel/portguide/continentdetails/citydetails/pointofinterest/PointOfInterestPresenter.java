/*
 * Presenter contract for the point-of-interest screen. It adds load, which takes the information
 * to show, to the navigation behaviour it inherits.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.pointofinterest;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenter;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PointOfInterestInformation;

public interface PointOfInterestPresenter extends NavigationPresenter {

    void load(PointOfInterestInformation pointOfInterestInformation);
}
