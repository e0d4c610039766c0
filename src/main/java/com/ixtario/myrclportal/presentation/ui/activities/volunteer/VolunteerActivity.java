/*
 * Shows the volunteer screen as a navigation-drawer activity whose container holds a
 * VolunteerFragment. It reports a "volunteer" analytics state on each creation. It wraps its base
 * context for font handling, using ViewPump on newer SDKs and Calligraphy on older ones.
 */
package com.ixtario.myrclportal.presentation.ui.activities.volunteer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.presentation.ui.fragments.volunteer.VolunteerFragment;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class VolunteerActivity extends NavigationDrawerViewImpl {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_volunteer);

        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores the existing fragment, so replacing it again would build a second instance.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            VolunteerFragment fragment = new VolunteerFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }

        AnalyticsUtils.trackState(this,
                "VOLUNTEER".toLowerCase());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above SDK 28 the context is wrapped by ViewPump; SDK 28 and below use Calligraphy.
        if (Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
