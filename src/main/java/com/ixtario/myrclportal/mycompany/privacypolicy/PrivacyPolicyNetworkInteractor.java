/*
 * Defines how the privacy policy page URL is fetched and handed back through a listener that also
 * receives errors.
 */
package com.ixtario.myrclportal.mycompany.privacypolicy;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface PrivacyPolicyNetworkInteractor {
    void get(OnPrivacyPolicyNetworkListener onPrivacyPolicyNetworkListener);

    interface OnPrivacyPolicyNetworkListener extends ErrorListener {
        void onPrivacyPolicyNetwork(String url);
    }
}
