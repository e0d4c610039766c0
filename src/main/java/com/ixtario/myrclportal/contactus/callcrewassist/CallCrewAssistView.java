/*
 * Screen operations the presenter drives: replacing the list, building the letter index, scrolling
 * to a row, and confirming a call where dialNumber is a tel: URI.
 */
package com.ixtario.myrclportal.contactus.callcrewassist;

import com.ixtario.myrclportal.contactus.callcrewassist.model.CrewAssistInformation;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;

import java.util.List;

public interface CallCrewAssistView extends RefreshableNavigationView {
    void showCrewAssistList(List<CrewAssistInformation> crewAssistInformationList);

    void showLetterList(List<String> letterList);

    void scrollTo(int index);

    void showDialView(String message, String dialNumber);
}
