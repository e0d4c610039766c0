/*
 * Lets the user pick a sign-on country through a SignOnCountryFragment placed in the container.
 * newIntent passes a nationality id, and onCreate forwards it to the fragment under the fragment's
 * own argument key. The fragment doubles as the OnBackPressedListener, so every back press goes to
 * it and the activity never runs the default back behaviour itself. Pausing applies fade
 * transitions, and the base context is wrapped for font inflation according to API level.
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
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.SignOnCountryFragment;
import com.ixtario.myrclportal.presentation.ui.listeners.OnBackPressedListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SignOnCountryActivity extends TimeOutActivity {
    /**
     * The result and request codes share the value 10011.
     */
    public static final int RESULT_SIGN_ON_COUNTRY = 10011;
    public static final int REQUEST_SIGN_ON_COUNTRY = 10011;
    public static final String KEY_COUNTRY_ID = "com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SignOnCountryActivity.KEY_COUNTRY_ID";
    public static final String KEY_NATIONALITY_ID = "com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SignOnCountryActivity.NATIONALITY_ID";

    /**
     * Set only when the fragment is created in onCreate; after recreation it is filled lazily in
     * onBackPressed.
     */
    private OnBackPressedListener onBackPressedListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_guidance_sign_on_country);

        if (savedInstanceState == null) {
            String nationalityId = getIntent().getStringExtra(KEY_NATIONALITY_ID);

            Bundle bundle =new Bundle();
            // This literal key must match the argument key SignOnCountryFragment reads, or the
            // fragment receives no nationality id.
            bundle.putString("com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.SignOnCountryFragment.NATIONALITY_ID", nationalityId);

            FragmentManager fragmentManager = getSupportFragmentManager();
            SignOnCountryFragment fragment = new SignOnCountryFragment();
            fragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();

            // Works only because SignOnCountryFragment implements OnBackPressedListener.
            onBackPressedListener = fragment;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // API levels above P (28) use ViewPump and older ones use Calligraphy to wrap the context.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
    @Override
    public void onPause(){
        super.onPause();
        // Called on pause so the transition to or from the next screen uses fade animations
        // instead of the default.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    public static Intent newIntent(Context context, String nationalityId){
        Intent intent = new Intent(context, SignOnCountryActivity.class);
        intent.putExtra(KEY_NATIONALITY_ID, nationalityId);
        return intent;
    }

    @Override
    public void onBackPressed(){
        // After recreation the listener is not set in onCreate; use the restored fragment
        if (onBackPressedListener == null) {
            onBackPressedListener = (OnBackPressedListener) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        // super.onBackPressed is never called, so closing the screen on back is entirely up to the
        // fragment.
        onBackPressedListener.onBackPressed();
    }
}
