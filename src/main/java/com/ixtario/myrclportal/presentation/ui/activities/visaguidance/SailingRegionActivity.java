/*
 * Region picker. newIntent puts the region ids already chosen into the intent, and onCreate copies
 * them into the SailingRegionFragment arguments under the fragment's own key. The back key is
 * always handed to that fragment through OnBackPressedListener rather than closing the activity
 * here. The listener field holds the fragment created on a fresh start and is filled lazily from
 * the fragment manager after recreation.
 */
package com.ixtario.myrclportal.presentation.ui.activities.visaguidance;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.SailingRegionFragment;
import com.ixtario.myrclportal.presentation.ui.listeners.OnBackPressedListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Hosts SailingRegionFragment with the region ids already chosen. Back is handed to the fragment,
 * which returns the chosen ids under KEYS_REGION_ID with result code RESULT_SAILING_REGION.
 */
public class SailingRegionActivity extends TimeOutActivity {
    /**
     * Both codes hold 10012. The value under the key is a String array of region ids.
     */
    public static final int RESULT_SAILING_REGION = 10012;
    public static final int REQUEST_SAILING_REGION = 10012;
    public static final String KEYS_REGION_ID = "com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SailingRegionActivity.KEYS_REGION_ID";

    private OnBackPressedListener onBackPressedListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_guidance_sailing_region);

        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // The array is passed on unchanged, so a missing extra becomes a null argument. The
            // fragment reads it under its own key, not this activity's key.
            bundle.putStringArray(SailingRegionFragment.KEYS_REGION_ID, getIntent().getStringArrayExtra(KEYS_REGION_ID));

            SailingRegionFragment fragment = new SailingRegionFragment();
            fragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();

            // The fragment is kept here so a back press can reach it at once, even before the
            // asynchronous commit lets findFragmentById see it.
            onBackPressedListener = fragment;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * regionIds is stored as the array extra exactly as given, whether null, empty or filled.
     */
    public static Intent newIntent(Context context, String[] regionIds) {
        Intent intent = new Intent(context, SailingRegionActivity.class);
        intent.putExtra(KEYS_REGION_ID, regionIds);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // After recreation the listener is the restored fragment.
        if (onBackPressedListener == null) {
            // The container must hold a fragment that implements OnBackPressedListener; otherwise
            // this cast throws.
            onBackPressedListener = (OnBackPressedListener) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        // super.onBackPressed is never called here, so whether the screen closes is left entirely
        // to the fragment.
        onBackPressedListener.onBackPressed();
    }
}
