package com.ixtario.myrclportal.etc.navigation;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

/**
 * Base presenter of the navigation screens: errors from its interactors go to the view.
 */
public class NavigationPresenterImpl implements NavigationPresenter, ErrorListener {

    private NavigationView mNavigationView;

    public NavigationPresenterImpl(NavigationView navigationView) {
        mNavigationView = navigationView;
    }

    @Override
    public void onError(String message, int code) {
        mNavigationView.showError(message, code);
    }
}
