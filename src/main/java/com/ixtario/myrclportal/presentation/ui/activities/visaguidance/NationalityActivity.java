/*
 * Hosts the nationality picker. On a fresh start NationalityFragment goes into the container.
 * Apart from that, the activity only wraps its base context by API level and sets fade animations
 * when it pauses. The public constants are the codes and the extra key shared with callers and the
 * fragment.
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
import com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.NationalityFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Hosts NationalityFragment. The picked nationality id comes back under KEY_NATIONALITY_ID with
 * result code RESULT_NATIONALITY.
 */
public class NationalityActivity extends TimeOutActivity {
    /**
     * The request and result codes both hold 10010. The extra key is the fully qualified class
     * name plus the field, which makes a clash with other extras in the same intent unlikely.
     */
    public static final int RESULT_NATIONALITY = 10010;
    public static final int REQUEST_NATIONALITY = 10010;
    public static final String KEY_NATIONALITY_ID = "com.ixtario.myrclportal.presentation.ui.activities.visaguidance.NationalityActivity.KEY_NATIONALITY_ID";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_guidance_nationality);

        // This is skipped after recreation, when the fragment manager restores the fragment with
        // its state; replacing it with a new instance would discard that state.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, new NationalityFragment());
            fragmentTransaction.commit();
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
        // This runs on every pause, so the fade pair applies to whatever transition is pending at
        // that moment, whether leaving this screen or opening another from it.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, NationalityActivity.class);
    }
}
