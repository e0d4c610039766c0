/*
 * Shows the documents list by placing a DocumentsFragment in the container the first time the
 * activity is created. Callers start it through newIntent, optionally with REQUEST_DOCUMENTS, and
 * attachBaseContext picks a context wrapper by OS version.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.DocumentsFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DocumentsActivity extends TimeOutActivity {

    /**
     * Request code callers can use when starting this activity for a result.
     */
    public static final int REQUEST_DOCUMENTS = 10010;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents);
        // Skipped on recreation because the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            DocumentsFragment documentsFragment = new DocumentsFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, documentsFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * ViewPump wraps the context on API 29 and later; Calligraphy is used up to P.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    /**
     * Takes no extras, since the fragment gets no arguments.
     */
    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, DocumentsActivity.class);
        return i;
    }
}
