/*
 * Shows the group of documents behind one required document type by hosting a
 * DocumentGroupFragment. newIntent puts the type into the launch intent. On a fresh start,
 * onCreate moves it into the fragment's arguments under the fragment's key and installs the
 * fragment in the container. The base context is wrapped by API level, and the screen fades out
 * when paused.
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
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.DocumentGroupFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DocumentGroupActivity extends TimeOutActivity {

    /**
     * Key used by both newIntent and onCreate for the document type; changing one side alone would
     * leave the fragment with null.
     */
    public static final String KEY_REQUIRED_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.DocumentGroupActivity.REQUIRED_DOCUMENT";

    /**
     * Both codes are 10002, distinct from the 10001 of the document actions screen and from the
     * other screens in this package.
     */
    public static final int REQUEST_DOCUMENT_GROUP = 10002;
    public static final int RESULT_DOCUMENT_GROUP = 10002;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_document_group);

        // Skipped on recreation, when the FragmentManager brings back the fragment with its saved
        // arguments.
        if (savedInstanceState == null) {

            // The extra was put as a String by newIntent, and Bundle returns null when it is
            // absent, so a missing type reaches the fragment as null rather than failing here.
            String requiredDocumentType = (String) getIntent().getSerializableExtra(KEY_REQUIRED_DOCUMENT);
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.DocumentGroupFragment.REQUIRED_DOCUMENT",
                    requiredDocumentType);

            DocumentGroupFragment documentGroupFragment = new DocumentGroupFragment();
            documentGroupFragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, documentGroupFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Chosen before any view exists: API 29 and later get the ViewPump wrapper, and API 28 and
        // earlier get the Calligraphy wrapper.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    /**
     * Builds the launch intent with the type under KEY_REQUIRED_DOCUMENT, which onCreate reads
     * back.
     */
    public static Intent newIntent(Context context, String requiredDocumentType) {
        Intent intent = new Intent(context, DocumentGroupActivity.class);
        intent.putExtra(KEY_REQUIRED_DOCUMENT, requiredDocumentType);
        return intent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Replaces the default transition with a fade whenever the activity goes into the
        // background.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
