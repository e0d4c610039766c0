/*
 * Hosts the contract management list inside the navigation-drawer screen. On first creation it
 * places a ContractManagementFragment into R.id.container, and on every creation it records an
 * analytics state. attachBaseContext wraps the context with ViewPump on API levels above 28 and
 * with Calligraphy below that.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contractmanagement;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.presentation.ui.fragments.contractmanagement.ContractManagementFragment;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ContractManagementActivity
    extends NavigationDrawerViewImpl {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_management);

        // Only on first creation: after a recreation the FragmentManager restores the existing
        // fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            ContractManagementFragment checkInFragment = new ContractManagementFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.container, checkInFragment);
            fragmentTransaction.commit();
        }

        // Tracked on every onCreate, including recreations, with the state name
        // "contract_check_in".
        AnalyticsUtils.trackState(this, "CONTRACT_CHECK_IN".toLowerCase());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // An SDK_INT above 28 means API 29 or newer, which gets the ViewPump wrapper; older
        // devices keep the Calligraphy wrapper.
        if(Build.VERSION.SDK_INT>28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }else{
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
