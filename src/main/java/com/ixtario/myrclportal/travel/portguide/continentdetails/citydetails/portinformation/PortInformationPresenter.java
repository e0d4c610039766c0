/*
 * Presenter contract for the port information screen. It adds load, which takes the port data to
 * display.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.portinformation;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenter;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PortInformation;

public interface PortInformationPresenter extends NavigationPresenter {

    void load(PortInformation portInformation);
}
