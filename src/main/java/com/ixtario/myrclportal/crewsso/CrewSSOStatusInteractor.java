/*
 * Contract for checking crew SSO status, whose callback can reload tiles, show a pop-up page, or
 * take errors as an ErrorListener.
 */
package com.ixtario.myrclportal.crewsso;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface CrewSSOStatusInteractor {
    void checkStatus(CrewSSOStatusCallback callback);
    interface CrewSSOStatusCallback extends ErrorListener {
        void reloadTiles();
        void showCrewSSOPopUpPage();
    }
}
