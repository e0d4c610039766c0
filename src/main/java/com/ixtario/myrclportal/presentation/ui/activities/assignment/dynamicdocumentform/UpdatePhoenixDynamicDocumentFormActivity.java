/*
 * Opens a screen for updating a dynamic document form that was already submitted. newIntent
 * carries the SubmittedDocument in the launch intent; on a fresh start onCreate takes it out,
 * stores it in the arguments of a new UpdatePhoenixDynamicDocumentFormFragment and swaps that
 * fragment into the container. Before that, attachBaseContext wraps the context according to API
 * level, and each pause sets a fade transition.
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
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.dynamicdocumentform.UpdatePhoenixDynamicDocumentFormFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class UpdatePhoenixDynamicDocumentFormActivity extends TimeOutActivity {
    /**
     * Extra key written by newIntent and read by onCreate; only this constant ties the two
     * together.
     */
    public static final String KEY_SUBMITTED_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.dynamicdocumentform.UpdatePhoenixDynamicDocumentFormActivity.SUBMITTED_DOCUMENT";

    public static final int REQUEST_UPDATE_PHOENIX_DYNAMIC_DOCUMENT_FORM = 10008;
    /**
     * Both codes are 10008, so a caller can match either one against the same number.
     */
    public static final int RESULT_UPDATE_PHOENIX_DYNAMIC_DOCUMENT_FORM = 10008;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phoenix_dynamic_document_form);

        // A recreated activity already has its fragment back from the fragment manager, so the
        // fragment is built and committed only when there is no saved state.
        if (savedInstanceState == null) {
            SubmittedDocument submittedDocument = (SubmittedDocument) getIntent().getSerializableExtra(KEY_SUBMITTED_DOCUMENT);

            Bundle arguments = new Bundle();
            // Literal key under which the fragment receives the document; changing it on one side
            // alone would leave the fragment without its document.
            arguments.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.UpdatePhoenixDynamicDocumentFormFragment.SUBMITTED_DOCUMENT", submittedDocument);
            UpdatePhoenixDynamicDocumentFormFragment updatePhoenixDynamicDocumentFormFragment = new UpdatePhoenixDynamicDocumentFormFragment();
            updatePhoenixDynamicDocumentFormFragment.setArguments(arguments);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, updatePhoenixDynamicDocumentFormFragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // API 29 and higher (above P) use ViewPump, and lower levels use Calligraphy; either wrap
        // is applied before the context is attached.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    public static Intent newIntent(Context context, SubmittedDocument submittedDocument) {
        Intent intent = new Intent(context, UpdatePhoenixDynamicDocumentFormActivity.class);
        intent.putExtra(KEY_SUBMITTED_DOCUMENT, submittedDocument);
        return intent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Override back transition animation
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
