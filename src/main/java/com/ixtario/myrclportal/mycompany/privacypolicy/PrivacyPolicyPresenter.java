/*
 * Presenter contract for the privacy policy screen, adding an explicit load to refresh.
 */
package com.ixtario.myrclportal.mycompany.privacypolicy;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public interface PrivacyPolicyPresenter extends RefreshablePresenter {
    void loadPrivacyPolicy();
}
