/*
 * Defines the share request: share reports success as a message to onShare, or failure through the
 * inherited ErrorListener callbacks.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface ShareItineraryInteractor {

    void share(OnShareItineraryListener onShareItineraryListener);

    interface OnShareItineraryListener extends ErrorListener {
        void onShare(String message);
    }
}
