/*
 * Shows the confirmation after a document has been submitted by hosting a
 * SubmitPhoenixDocumentSuccessfullyFragment. Unlike the String-based sibling screens, it carries a
 * whole RequiredDocument object: newIntent puts it into the intent as an extra. On a fresh start,
 * onCreate reads it back with getSerializableExtra and passes it on as a fragment argument. The
 * base context is wrapped by API level, and the screen fades when left.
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
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.SubmitPhoenixDocumentSuccessfullyFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SubmitPhoenixDocumentSuccessfullyActivity extends TimeOutActivity {

    /**
     * Extra key for the RequiredDocument object; newIntent writes it and onCreate reads it.
     */
    public static final String KEY_REQUIRED_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.SubmitPhoenixDocumentSuccessfullyActivity.REQUIRED_DOCUMENT";

    /**
     * Both codes use 10003, so a caller can match this screen's reply against the 10001, 10002,
     * 10005 and 10007 of the other screens.
     */
    public static final int REQUEST_SUBMIT_PHOENIX_SUBMIT_DOCUMENT_SUCCESSFULLY = 10003;
    public static final int RESULT_SUBMIT_PHOENIX_SUBMIT_DOCUMENT_SUCCESSFULLY = 10003;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_phoenix_document_successfully);

        // Only a fresh start builds the fragment; a recreated activity keeps the fragment the
        // FragmentManager restores.
        if (savedInstanceState == null) {

            // The cast relies on newIntent having stored a RequiredDocument. A missing extra
            // yields null, which is handed to the fragment unchanged.
            RequiredDocument requiredDocumentType = (RequiredDocument) getIntent().getSerializableExtra(KEY_REQUIRED_DOCUMENT);
            Bundle bundle = new Bundle();
            // The fragment receives the object under this exact key string, so whatever reads the
            // argument must use the same string.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.UpdatePhoenixDocumentSuccessfullyFragment.REQUIRED_DOCUMENT",
                    requiredDocumentType);

            SubmitPhoenixDocumentSuccessfullyFragment documentSubmitFragment = new SubmitPhoenixDocumentSuccessfullyFragment();
            documentSubmitFragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, documentSubmitFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Done before onCreate inflates views: API 29 and above (for example 29) wrap with
        // ViewPump, and API 28 and below wrap with Calligraphy.
        if (android.os.Build.VERSION.SDK_INT > 28){
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }else{
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    /**
     * Takes the RequiredDocument itself, not a type string, and stores it under
     * KEY_REQUIRED_DOCUMENT.
     */
    public static Intent newIntent(Context context, RequiredDocument requiredDocumentType) {
        Intent intent = new Intent(context, SubmitPhoenixDocumentSuccessfullyActivity.class);
        intent.putExtra(KEY_REQUIRED_DOCUMENT, requiredDocumentType);
        return intent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fade transition applied each time the screen is paused, replacing the system default.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
