/*
 * Presenter for single screens that passes its view straight to NavigationPresenterImpl and adds
 * no behaviour of its own.
 */
package com.ixtario.myrclportal.etc.navigation.single;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.etc.navigation.NavigationView;

public class SingleNavigationPresenterImpl extends NavigationPresenterImpl {

    public SingleNavigationPresenterImpl(NavigationView navigationView) {
        super(navigationView);
    }
}
