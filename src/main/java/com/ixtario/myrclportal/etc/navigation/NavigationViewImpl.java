package com.ixtario.myrclportal.etc.navigation;

import android.widget.Toast;

import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;

/**
 * A screen with the navigation drawer. Subclasses inflate a layout that holds the drawer's views.
 */
public abstract class NavigationViewImpl extends NavigationDrawerViewImpl implements NavigationView {

    /**
     * Shows the message; an empty message shows nothing.
     */
    @Override
    public void showError(String errorMessage, int errorType) {
        if (errorMessage != null && !errorMessage.isEmpty()) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
