/*
 * Shows a VisaGuidanceInfo object in a VisaGuidanceInfoFragment placed in the container. newIntent
 * stores the object as an extra, and on first creation onCreate moves it into the fragment's
 * arguments under the fragment's own key. Pausing applies fade transitions, and the base context
 * gets a font-inflation wrapper chosen by API level.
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
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.VisaGuidanceInfoFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class VisaGuidanceInfoActivity extends TimeOutActivity {
    /**
     * Request code for callers that start this screen for a result.
     */
    public static final int REQUEST_VISA_GUIDANCE_INFO = 10013;

    public static final String KEY_VISA_GUIDANCE_INFO = "com.ixtario.myrclportal.presentation.ui.activities.visaguidance.VisaGuidanceInfoActivity.KEY_VISA_GUIDANCE_INFO";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_guidance_info);

        // Only on first creation; after recreation the FragmentManager restores the fragment
        // together with its arguments.
        if (savedInstanceState == null) {
            VisaGuidanceInfo visaGuidanceInfo = (VisaGuidanceInfo)getIntent().getSerializableExtra(KEY_VISA_GUIDANCE_INFO);

            Bundle bundle =new Bundle();
            // The literal key must match what VisaGuidanceInfoFragment reads; a missing extra
            // passes null through unchanged.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.VisaGuidanceInfoFragment.KEY_VISA_GUIDANCE_INFO", visaGuidanceInfo);

            FragmentManager fragmentManager = getSupportFragmentManager();
            VisaGuidanceInfoFragment fragment = new VisaGuidanceInfoFragment();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 28 the context is wrapped by ViewPump, otherwise by Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
    @Override
    public void onPause(){
        super.onPause();
        // Replaces the default transition with fades whenever this screen pauses.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    public static Intent newIntent(Context context, VisaGuidanceInfo visaGuidanceInfo){
        Intent intent = new Intent(context, VisaGuidanceInfoActivity.class);
        intent.putExtra(KEY_VISA_GUIDANCE_INFO, visaGuidanceInfo);
        return intent;
    }

}
