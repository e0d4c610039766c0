package com.ixtario.myrclportal.etc.navigation.drawer.adapter;

import com.ixtario.myrclportal.etc.navigation.drawer.model.NavigationDrawer;

/**
 * Told of a tap on a drawer entry that opens a screen, that is one without children.
 */
public interface NavigationDrawerAdapterItemClickListener {

    void onItemClick(NavigationDrawer navigationDrawer);
}
