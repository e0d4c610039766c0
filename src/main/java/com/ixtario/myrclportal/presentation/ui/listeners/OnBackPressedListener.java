package com.ixtario.myrclportal.presentation.ui.listeners;

/**
 * Implemented by a fragment that handles the back press of its activity.
 */
public interface OnBackPressedListener {

    void onBackPressed();
}
