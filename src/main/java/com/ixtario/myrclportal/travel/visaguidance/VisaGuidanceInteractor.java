/*
 * Declares an asynchronous load of visa guidance for a nationality, destination and visa type; the
 * result arrives through OnVisaGuidanceLoadListener, which also inherits ErrorListener's error
 * callbacks.
 */
package com.ixtario.myrclportal.travel.visaguidance;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails.model.VisaGuidanceInfo;

public interface VisaGuidanceInteractor {

    interface OnVisaGuidanceLoadListener extends ErrorListener {

        void onLoadVisaGuidance(VisaGuidanceInfo visaGuidanceInfo);

    }

    void loadVisaGuidanceInfo(final String nationalityCode, final String destinationCode, final String visaType, OnVisaGuidanceLoadListener onVisaGuidanceLoadListener);

}
