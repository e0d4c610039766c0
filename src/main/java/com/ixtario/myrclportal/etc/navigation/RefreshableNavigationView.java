package com.ixtario.myrclportal.etc.navigation;

import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;

/**
 * A navigation screen with a pull to refresh.
 */
public interface RefreshableNavigationView extends NavigationView, RefreshableView {
}
