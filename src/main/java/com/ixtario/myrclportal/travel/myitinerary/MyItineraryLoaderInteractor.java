/*
 * Contract for loading the itinerary asynchronously: callers pass a listener that receives the
 * built Itinerary or, through ErrorListener, an error.
 */
package com.ixtario.myrclportal.travel.myitinerary;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.travel.myitinerary.model.Itinerary;

public interface MyItineraryLoaderInteractor {
    interface OnMyItineraryLoadListener extends ErrorListener {
        void onLoad(Itinerary itinerary);
    }

    void load(OnMyItineraryLoadListener OnMyItineraryLoadListener);
}
