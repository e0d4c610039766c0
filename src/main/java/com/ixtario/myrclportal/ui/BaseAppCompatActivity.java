/*
 * Base activity that wraps every activity's context for custom view inflation: through ViewPump on
 * API levels above 28, and through Calligraphy on 28 and below.
 */
package com.ixtario.myrclportal.ui;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The test is strictly greater, so API 28 itself takes the Calligraphy branch.
        if(Build.VERSION.SDK_INT > 28)
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        else
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }
}
