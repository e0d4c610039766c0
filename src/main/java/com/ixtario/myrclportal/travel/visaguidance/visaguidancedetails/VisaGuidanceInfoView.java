/*
 * View contract for the visa guidance detail screen. It holds the extra keys under which callers
 * pass the serialized selections, plus one setter for each text field shown.
 */
package com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

public interface VisaGuidanceInfoView extends NavigationView {
    String NATIONALITY_INTENT = "nationality";
    String COUNTRY_INTENT = "country";
    String VISA_INTENT = "visa";
    String VISAGUIDANCEINFO_INTENT = "visaguidanceinfo";

    void showCountryVisiting(String text);
    void showNationality(String text);
    void showVisaRequirements(String text);
    void showInfo(String text);
    void showOtherRequirements(String text);

    void showName(String text);
    void showId(String text);
}
