package com.ixtario.myrclportal.etc.navigation;

/**
 * Presenter of a NavigationView.
 */
public interface NavigationPresenter {
}
