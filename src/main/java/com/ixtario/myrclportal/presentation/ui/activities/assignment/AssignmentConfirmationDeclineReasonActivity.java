/*
 * On a first creation, puts AssignmentConfirmationDeclineReasonFragment in the container, passing
 * on the intent's PAGE_TYPE value as its argument under the same key. Once the fragment's view
 * exists, onPostCreate makes the toolbar arrow close the page. Results of the pages the fragment
 * opens come back through onActivityResult, where only an OK for one of the two known request
 * codes ends this page. AssignmentConfirmationDeclineReasonSecondaryActivity inherits all of this
 * unchanged.
 */
package com.ixtario.myrclportal.presentation.ui.activities.assignment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.AssignmentConfirmationDeclineReasonFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Hosts AssignmentConfirmationDeclineReasonFragment on the page given as PAGE_TYPE. The fragment
 * starts the next page and the success page from this activity; once either returns RESULT_OK the
 * flow is done and this page closes with RESULT_OK too.
 */
public class AssignmentConfirmationDeclineReasonActivity extends TimeOutActivity {

    /**
     * Intent extra and fragment argument key of the AssignmentConfirmationDeclineReasonUseCase.PageType.
     */
    public static final String PAGE_TYPE = "com.ixtario.myrclportal.presentation.ui.activities.assignment.AssignmentConfirmationDeclineReasonActivity.PAGE_TYPE";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_confirmation_decline_reason);

        // After recreation the FragmentManager restores the fragment with its arguments, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // The value is passed on without a type check. A missing extra gives the fragment a
            // null PAGE_TYPE.
            bundle.putSerializable(PAGE_TYPE, getIntent().getSerializableExtra(PAGE_TYPE));

            AssignmentConfirmationDeclineReasonFragment fragment = new AssignmentConfirmationDeclineReasonFragment();
            fragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * The fragment's view, with its toolbar, exists from onStart on.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The null check leaves a page whose layout has no R.id.toolbar without a handler, instead
        // of crashing.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // The arrow finishes without setResult, so the caller gets RESULT_CANCELED. For a
            // caller of this same class that means it stays open.
            toolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel from the next page's arrow, leaves this page open so
        // another reason can be chosen.
        if ((requestCode == AssignmentConfirmationDeclineReasonFragment.REQUEST_CODE_SECONDARY_REASON_PAGE
                || requestCode == AssignmentConfirmationDeclineReasonFragment.REQUEST_CODE_SUCCESS_DECLINE_PAGE)
                && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // 28 is Android P: ViewPump above it, Calligraphy on 28 and below, as in the app's other
        // activities.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
