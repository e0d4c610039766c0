/*
 * Shows the actions for one required document type by hosting a DocumentActionsFragment. A caller
 * builds the launch intent with newIntent, which stores the type under KEY_REQUIRED_DOCUMENT.
 * onCreate reads the type back on a fresh start and hands it to the fragment as an argument under
 * the fragment's own key. Like its sibling screens, it wraps the base context by API level and
 * fades when left.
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
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.DocumentActionsFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DocumentActionsActivity extends TimeOutActivity {

    /**
     * Shared by newIntent and onCreate, so the document type is written and read under the same
     * key.
     */
    public static final String KEY_REQUIRED_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.activities.assignment.DocumentActionsActivity.REQUIRED_DOCUMENT";

    /**
     * Request and result codes share the value 10001. The other screens in this package use 10002,
     * 10003, 10005 and 10007, so a caller can tell their replies apart.
     */
    public static final int REQUEST_DOCUMENT_SUBMISSION = 10001;
    public static final int RESULT_DOCUMENT_SUBMISSION = 10001;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_document_actions);

        // On recreation the restored fragment already holds its arguments, so the extra is read
        // and the fragment built only on a fresh start.
        if (savedInstanceState == null) {
            // newIntent stored a String, so this cast holds. If the intent was built without
            // newIntent and lacks the extra, null passes through to the fragment.
            String requiredDocumentType = (String) getIntent().getSerializableExtra(KEY_REQUIRED_DOCUMENT);
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.assignment.DocumentActionsFragment.REQUIRED_DOCUMENT",
                    requiredDocumentType);

            DocumentActionsFragment documentActionsFragment = new DocumentActionsFragment();
            documentActionsFragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, documentActionsFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping must happen here, before onCreate inflates the layout: API 29 and above use
        // ViewPump, and 28 and below use Calligraphy.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    /**
     * The supported way to launch this screen, because it pairs the document type with
     * KEY_REQUIRED_DOCUMENT.
     */
    public static Intent newIntent(Context context, String requiredDocumentType) {
        Intent intent = new Intent(context, DocumentActionsActivity.class);
        intent.putExtra(KEY_REQUIRED_DOCUMENT, requiredDocumentType);
        return intent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Placed in onPause so that the fade pair replaces the default animation whenever this
        // screen is left, whether it finishes or starts another activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
