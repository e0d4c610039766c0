package com.ixtario.myrclportal.etc.navigation.drawer;

import com.ixtario.myrclportal.etc.navigation.drawer.model.NavigationDrawer;

/**
 * Builds the drawer menu for the user's access and handles its entries and search.
 */
public interface NavigationDrawerPresenter {

    void loadNavigation();

    /**
     * Opens the screen of the chosen entry.
     */
    void loadNavigation(NavigationDrawer navigationDrawer);

    void search(CharSequence cs);

    void setUnreadInboxMessageCount(int unreadMessages);
}
