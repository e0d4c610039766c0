/*
 * View contract for the terms and conditions screen: navigation, refresh state, and showing a page
 * from its URL.
 */
package com.ixtario.myrclportal.mycompany.termsandconditions;

import com.ixtario.myrclportal.etc.navigation.NavigationView;
import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;

public interface TermsAndConditionsView extends NavigationView, RefreshableView {
    void showWebView(String url);
}
