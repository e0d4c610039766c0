package com.ixtario.myrclportal.etc.navigation;

/**
 * Presenter whose screen can be reloaded by a pull to refresh.
 */
public interface RefreshablePresenter {

    void refresh();
}
