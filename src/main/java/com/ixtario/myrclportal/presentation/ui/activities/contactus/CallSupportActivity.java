/*
 * Support screen with a navigation drawer. Its data-bound layout offers two buttons: one opens a
 * web page of access codes in a viewer app, and the other opens the phone dialer with the support
 * number filled in. The base context is wrapped according to API level.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contactus;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityCallSupportBinding;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CallSupportActivity extends NavigationDrawerViewImpl {

    private ActivityCallSupportBinding activityDataBinding;
    /**
     * Page opened by the access-codes button through an ACTION_VIEW intent.
     */
    private final String ATT_URL = "https://www.business.att.com/collateral/access.html";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_call_support);

        activityDataBinding.content.accessCodes.setOnClickListener(view -> {
            Intent locIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ATT_URL));
            startActivity(locIntent);
        });

        activityDataBinding.content.callSupport.setOnClickListener(view -> {
            try {
                // ACTION_DIAL only fills in the number in the dialer and does not place the call,
                // so no call permission is needed; if no app can take the intent, startActivity
                // throws and the error is logged.
                Intent locIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1-800-555-0100", null));
                startActivity(locIntent);
            } catch (Exception ex) {
                Log.e("Exception", ex.getMessage());
            }

        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

}
