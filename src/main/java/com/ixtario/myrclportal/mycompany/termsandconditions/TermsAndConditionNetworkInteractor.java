/*
 * Defines how the terms and conditions page URL is fetched and handed back through a listener that
 * also receives errors.
 */
package com.ixtario.myrclportal.mycompany.termsandconditions;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface TermsAndConditionNetworkInteractor {
    void get(OnTermsAndConditionNetworkListener onTermsAndConditionNetworkListener);

    interface OnTermsAndConditionNetworkListener extends ErrorListener {
        void onTermsAndConditionNetwork(String url);
    }
}
