package com.ixtario.myrclportal.etc.navigation;

import com.ixtario.myrclportal.etc.view.error.ErrorView;

/**
 * A screen of the app's navigation; it shows the errors its presenter reports.
 */
public interface NavigationView extends ErrorView {
}
