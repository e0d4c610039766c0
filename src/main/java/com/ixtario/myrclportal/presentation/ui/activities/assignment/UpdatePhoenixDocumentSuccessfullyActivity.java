/*
 * Shows the confirmation after an already submitted document has been updated by hosting an
 * UpdatePhoenixDocumentSuccessfullyFragment. newIntent places the submitted document string into
 * the launch intent. On a fresh start, onCreate moves it into the fragment's arguments and
 * installs the fragment in the container. Like the other screens in this package, it wraps the
 * base context by API level and fades on pause.
 */
package com.ixtario.myrclportal.presentation.ui.activities.assignment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.UpdatePhoenixDocumentSuccessfullyFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class UpdatePhoenixDocumentSuccessfullyActivity extends TimeOutActivity {

    /**
     * Single extra key, written by newIntent and read by onCreate; it names a submitted document
     * rather than a required document type.
     */
    public static final String KEY_SUBMITTED_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.UpdatePhoenixDocumentSuccessfullyActivity.SUBMITTED_DOCUMENT";

    /**
     * Request and result codes are both 10007, distinct from the 10001 to 10005 values used by the
     * other screens.
     */
    public static final int REQUEST_UPDATE_PHOENIX_SUBMIT_DOCUMENT_SUCCESSFULLY = 10007;
    public static final int RESULT_UPDATE_PHOENIX_SUBMIT_DOCUMENT_SUCCESSFULLY = 10007;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phoenix_document_successfully);

        // Guarded so that recreation reuses the fragment and arguments the FragmentManager
        // restores, instead of replacing them.
        if (savedInstanceState == null) {

            // A String was stored by newIntent, so the cast holds; without that extra the fragment
            // receives null.
            String submittedDocument = (String) getIntent().getSerializableExtra(KEY_SUBMITTED_DOCUMENT);
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.UpdatePhoenixDocumentSuccessfullyFragment.SUBMITTED_DOCUMENT",
                    submittedDocument);

            UpdatePhoenixDocumentSuccessfullyFragment updatePhoenixDocumentSuccessfullyFragment =
                    new UpdatePhoenixDocumentSuccessfullyFragment();
            updatePhoenixDocumentSuccessfullyFragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, updatePhoenixDocumentSuccessfullyFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applied before any layout is inflated: on API 29 or later ViewPump wraps the context,
        // and on API 28 or earlier Calligraphy does.
        if (android.os.Build.VERSION.SDK_INT > 28){
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }else{
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    /**
     * Intended launch path, because it stores the document under KEY_SUBMITTED_DOCUMENT, the key
     * that onCreate expects.
     */
    public static Intent newIntent(Context context, String submittedDocument) {
        Intent intent = new Intent(context, UpdatePhoenixDocumentSuccessfullyActivity.class);
        intent.putExtra(KEY_SUBMITTED_DOCUMENT, submittedDocument);
        return intent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Plays the fade pair in place of the default transition whenever the screen pauses.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
