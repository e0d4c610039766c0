/*
 * Lists the documents already submitted for one document group and required document type by
 * hosting a SubmittedDocumentsFragment. newIntent stores two String extras under
 * KEY_DOCUMENT_GROUP and KEY_REQUIRED_DOCUMENT. On a fresh start, onCreate reads both and forwards
 * them as fragment arguments under the fragment's own two keys. The base context is wrapped by API
 * level, and a fade runs whenever the screen is paused.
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
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.SubmittedDocumentsFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SubmittedDocumentsActivity extends TimeOutActivity {

    /**
     * These two keys must differ from each other, or the second putExtra in newIntent would
     * overwrite the first.
     */
    public static final String KEY_DOCUMENT_GROUP = "com.ixtario.myrclportal.presentation.ui.activities.assignment.SubmittedDocumentsActivity.DOCUMENT_GROUP";
    public static final String KEY_REQUIRED_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.fragments.assignment.SubmittedDocumentsActivity.REQUIRED_DOCUMENT";

    /**
     * Request and result codes share 10005, a value not used by the other screens here.
     */
    public static final int REQUEST_SUBMITTED_DOCUMENTS = 10005;
    public static final int RESULT_SUBMITTED_DOCUMENTS = 10005;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_submitted_documents);

        // Extras are copied into arguments only on first creation; after recreation the restored
        // fragment already has them.
        if (savedInstanceState == null) {

            // Both extras were stored as Strings by newIntent; either one absent simply arrives at
            // the fragment as null.
            String documentGroup = (String) getIntent().getSerializableExtra(KEY_DOCUMENT_GROUP);
            String requiredDocument = (String) getIntent().getSerializableExtra(KEY_REQUIRED_DOCUMENT);
            Bundle bundle = new Bundle();
            // Each value goes under its own fragment key, so swapping the two keys would swap
            // group and document type inside the fragment without any error.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.SubmittedDocumentsFragment.DOCUMENT_GROUP",
                    documentGroup);
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.SubmittedDocumentsFragment.REQUIRED_DOCUMENT",
                    requiredDocument);

            SubmittedDocumentsFragment submittedDocumentsFragment = new SubmittedDocumentsFragment();
            submittedDocumentsFragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, submittedDocumentsFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Must precede view inflation in onCreate: ViewPump for API levels above 28, and
        // Calligraphy for 28 and below.
        if (android.os.Build.VERSION.SDK_INT > 28){
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }else{
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    /**
     * Parameter order is document type first, then group, the reverse of the put order below. Both
     * are Strings, so a caller who swaps the arguments still compiles but sends the wrong values.
     */
    public static Intent newIntent(Context context, String requiredDocumentType, String documentGroup) {
        Intent intent = new Intent(context, SubmittedDocumentsActivity.class);
        intent.putExtra(KEY_DOCUMENT_GROUP, documentGroup);
        intent.putExtra(KEY_REQUIRED_DOCUMENT, requiredDocumentType);
        return intent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Overrides the default transition with a fade each time this activity is paused.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
