/*
 * View contract for the privacy policy screen: navigation, refresh state, and showing a page from
 * its URL.
 */
package com.ixtario.myrclportal.mycompany.privacypolicy;

import com.ixtario.myrclportal.etc.navigation.NavigationView;
import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;

public interface PrivacyPolicyView extends NavigationView, RefreshableView {
    void showWebView(String url);
}
