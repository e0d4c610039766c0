/*
 * Hosts the dynamic document form. A caller builds the launch intent with newIntent, which carries
 * a Document. On first creation, onCreate passes that Document to a
 * CTRACDynamicDocumentFormFragment and places the fragment in the container. The context wrapper
 * chosen in attachBaseContext depends on the OS version.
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
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.CTRACDynamicDocumentFormFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CTRACDynamicDocumentFormActivity extends TimeOutActivity {

    /**
     * Extra key under which newIntent stores the Document and onCreate reads it back.
     */
    public static final String KEY_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.activities.CTRACDynamicDocumentFormActivity.DOCUMENT";

    /**
     * Request code callers can use when starting this activity for a result.
     */
    public static final int REQUEST_CTRAC_DYNAMIC_DOCUMENT_FORM = 10009;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctrac_dynamic_document_form);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            Document document = (Document) getIntent().getSerializableExtra(KEY_DOCUMENT);

            Bundle bundle = new Bundle();
            // The document is passed on under a fragment-named key, not KEY_DOCUMENT, so this
            // literal must match the key the fragment reads.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.CTRACDynamicDocumentFormFragment.DOCUMENT", document);

            CTRACDynamicDocumentFormFragment fragment = new CTRACDynamicDocumentFormFragment();
            fragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Pairs with onCreate: the Document stored here is the one handed to the fragment.
     */
    public static Intent newIntent(Context context, Document document) {
        Intent i = new Intent(context, CTRACDynamicDocumentFormActivity.class);
        i.putExtra(KEY_DOCUMENT, document);
        return i;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above P means API 29 and later, which wraps the context with ViewPump; older versions
        // use Calligraphy's wrapper.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
