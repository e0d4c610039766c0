/*
 * View side of the transfer screen: navigation plus separate title and description display.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.transferinfo;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

public interface TransferInfoView extends NavigationView {
    void showTitle(String title);
    void showDescription(String description);
}
