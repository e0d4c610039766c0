package com.ixtario.myrclportal.etc.navigation.single;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.etc.navigation.NavigationView;

/**
 * A screen without the drawer: its toolbar shows an up arrow that goes back. Subclasses inflate a
 * layout holding R.id.toolbar in onCreate, or override setupNavigation.
 */
public abstract class SingleNavigationViewImpl extends TimeOutActivity implements NavigationView {

    /**
     * Runs after the subclass's onCreate, so its layout is in place.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupNavigation();
    }

    protected void setupNavigation() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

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
