/*
 * Actions the crew-assist screen sends to its presenter: initial load, jumping to a letter,
 * filtering by country text, and starting a call.
 */
package com.ixtario.myrclportal.contactus.callcrewassist;

import com.ixtario.myrclportal.contactus.callcrewassist.model.CrewAssistInformation;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public interface CallCrewAssistPresenter extends RefreshablePresenter {
    void load();

    void scrollTo(String letter);

    void search(CharSequence charSequence);

    void callCrewAssist(CrewAssistInformation info);
}
