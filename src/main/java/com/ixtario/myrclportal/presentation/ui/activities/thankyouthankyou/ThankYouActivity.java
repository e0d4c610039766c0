/*
 * Hosts a ThankYouFragment in the container view. It passes on the "url" and "title" extras that
 * newIntent puts on the Intent and records an analytics state on each creation. Back presses go to
 * the fragment first, and the activity's default back handling runs only when the fragment returns
 * true. The base context is wrapped for font inflation, with the wrapper chosen by API level.
 */
package com.ixtario.myrclportal.presentation.ui.activities.thankyouthankyou;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.thankyouthankyou.ThankYouFragment;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ThankYouActivity extends TimeOutActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);


        // On recreation the FragmentManager restores the existing fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            ThankYouFragment fragment = new ThankYouFragment();
            Bundle args = new Bundle();
            // getExtras() is null if the activity is started without any extras, so launching
            // through newIntent is a precondition.
            args.putString("url", getIntent().getExtras().getString("url"));
            args.putString("title", getIntent().getExtras().getString("title"));
            fragment.setArguments(args);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }

        // Runs on every onCreate, including recreation, and reports the state name "thank_you".
        AnalyticsUtils.trackState(this, "THANK_YOU".toLowerCase());
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // API levels above P (28) use the ViewPump wrapper, and P and below use the Calligraphy
        // wrapper.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
       }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Assumes the container holds a ThankYouFragment; a true result lets the normal back
        // behaviour finish the activity, and false means the fragment consumed the press.
        if (((ThankYouFragment) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }



    /**
     * The "url" and "title" keys must match the literal keys read in onCreate.
     */
    public static Intent newIntent(Context context, String url, String title) {
        Intent i = new Intent(context, ThankYouActivity.class);
        i.putExtra("url", url);
        i.putExtra("title", title);
        return i;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
