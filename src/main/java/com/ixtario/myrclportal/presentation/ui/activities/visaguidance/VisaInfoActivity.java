/*
 * Shows a VisaInfo object with a title in a VisaInfoFragment placed in the container. newIntent
 * puts both on the Intent, and on first creation onCreate copies them into the fragment's
 * arguments under the fragment's own keys. After recreation the FragmentManager restores the
 * fragment, so the extras are not read again. Pausing applies fade transitions, and the base
 * context is wrapped for font inflation according to API level.
 */
package com.ixtario.myrclportal.presentation.ui.activities.visaguidance;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.VisaInfo;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.VisaInfoFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class VisaInfoActivity extends TimeOutActivity {
    /**
     * Request code for callers that start this screen for a result.
     */
    public static final int REQUEST_VISA_INFO = 10014;

    /**
     * Intent extra keys for the VisaInfo object and the title; newIntent and onCreate must use the
     * same constants.
     */
    public static final String KEY_VISA_INFO = "com.ixtario.myrclportal.presentation.ui.activities.visaguidance.VisaInfoActivity.KEY_VISA_INFO";
    public static final String KEY_TITLE = "com.ixtario.myrclportal.presentation.ui.activities.visaguidance.VisaInfoActivity.KEY_TITLE";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_info);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            VisaInfo visaInfo = (VisaInfo) intent.getSerializableExtra(KEY_VISA_INFO);
            // Either value is null if newIntent was not used; it is passed on to the fragment as
            // is.
            String title = intent.getStringExtra(KEY_TITLE);

            Bundle bundle =new Bundle();
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.VisaInfoFragment.KEY_VISA_INFO", visaInfo);
            // The title String is stored with putSerializable; it stays a String in the bundle,
            // under the fragment's title key.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.VisaInfoFragment.KEY_TITLE", title);

            FragmentManager fragmentManager = getSupportFragmentManager();
            VisaInfoFragment fragment = new VisaInfoFragment();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // replace clears anything already in the container, so only this fragment ends up
            // shown.
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Devices above API 28 wrap the context with ViewPump, older ones with Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
    @Override
    public void onPause(){
        super.onPause();
        // Makes leaving or covering this screen use fade animations.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * The title comes before visaInfo here, the reverse of the order in which they are put on the
     * Intent.
     */
    public static Intent newIntent(Context context, String title, VisaInfo visaInfo){
        Intent intent = new Intent(context, VisaInfoActivity.class);
        intent.putExtra(KEY_VISA_INFO, visaInfo );
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }
}
