/*
 * Opens a screen for submitting a dynamic document form for one RequiredDocument. newIntent puts
 * the document into the launch intent; on a fresh start onCreate reads it out, copies it into a
 * new SubmitPhoenixDynamicDocumentFormFragment's arguments and places that fragment in the
 * container. The base context gets a ViewPump or Calligraphy wrapper according to API level, and
 * onPause applies a fade transition.
 */
package com.ixtario.myrclportal.presentation.ui.activities.assignment.dynamicdocumentform;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.dynamicdocumentform.SubmitPhoenixDynamicDocumentFormFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SubmitPhoenixDynamicDocumentFormActivity extends TimeOutActivity {

    /**
     * Key for the document extra; newIntent writes it and onCreate reads it, so this one constant
     * keeps both sides in step.
     */
    public static final String KEY_REQUIRED_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.dynamicdocumentform.SubmitPhoenixDynamicDocumentFormActivity.REQUIRED_DOCUMENT";

    public static final int REQUEST_SUBMIT_PHOENIX_DYNAMIC_DOCUMENT_FORM = 10004;
    /**
     * Request and result share 10004, so a caller can compare either code against the same number.
     */
    public static final int RESULT_SUBMIT_PHOENIX_DYNAMIC_DOCUMENT_FORM = 10004;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_phoenix_dynamic_document_form);

        // Skipped on recreation because the fragment manager brings back the fragment it already
        // holds; a second replace would create a new fragment and drop any state the old one kept.
        if (savedInstanceState == null) {
            RequiredDocument requiredDocument = (RequiredDocument) getIntent().getSerializableExtra(KEY_REQUIRED_DOCUMENT);

            Bundle arguments = new Bundle();
            // The fragment key is a literal that must equal the one the fragment reads; a mismatch
            // leaves nothing under the key the fragment looks up.
            arguments.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.SubmitPhoenixDynamicDocumentFormFragment.REQUIRED_DOCUMENT", requiredDocument);
            SubmitPhoenixDynamicDocumentFormFragment submitPhoenixDynamicDocumentFormFragment = new SubmitPhoenixDynamicDocumentFormFragment();
            submitPhoenixDynamicDocumentFormFragment.setArguments(arguments);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, submitPhoenixDynamicDocumentFormFragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // SDK_INT above P, so API 29 and later, selects ViewPump; P and below keep Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    public static Intent newIntent(Context context, RequiredDocument requiredDocument) {
        Intent intent = new Intent(context, SubmitPhoenixDynamicDocumentFormActivity.class);
        intent.putExtra(KEY_REQUIRED_DOCUMENT, requiredDocument);
        return intent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Override back transition animation
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
