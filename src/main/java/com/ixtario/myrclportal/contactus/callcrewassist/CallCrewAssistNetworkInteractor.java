/*
 * Contract for loading the crew-assist phone directory asynchronously: load takes a listener that
 * receives the converted list through onLoad and also carries ErrorListener's callbacks.
 */
package com.ixtario.myrclportal.contactus.callcrewassist;

import com.ixtario.myrclportal.contactus.callcrewassist.model.CrewAssistInformation;
import com.ixtario.myrclportal.etc.listener.ErrorListener;

import java.util.List;

public interface CallCrewAssistNetworkInteractor {
    void load(OnCallCrewAssistNetworkListener onCallCrewAssistNetworkListener);

    interface OnCallCrewAssistNetworkListener extends ErrorListener {
        void onLoad(List<CrewAssistInformation> list);
    }
}
