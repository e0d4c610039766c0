/*
 * Lets the user pick one decline reason from a list and hands the choice back to the caller.
 * newIntent stores the list as a Serializable ArrayList extra, and createPresenter reads it back
 * to build DeclineReasonPresenter. onCreate sets up the toolbar, the RecyclerView with its
 * adapter, the header title and the submit card, then asks the presenter to load. Adapter clicks
 * only pass the selection to the presenter. The presenter drives the View methods that show
 * loading or content, toggle the submit card, and finally setResult(DeclineReason), which returns
 * the chosen reason and closes the screen.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contractmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityContractDeclineReasonBinding;
import com.ixtario.myrclportal.databinding.LayoutContractDeclineReasonBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.DeclineReasonContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.DeclineReasonPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement.DeclineReasonAdapter;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

public class DeclineReasonActivity
    extends MVPActivityDataBinding<DeclineReasonContract.View, DeclineReasonContract.Presenter, ActivityContractDeclineReasonBinding>
    implements DeclineReasonContract.View, DeclineReasonAdapter.OnDeclineReasonClickListener {

    /**
     * The extra keys are prefixed with the full class name so they cannot clash with other extras
     * in the same intent.
     */
    public static final String KEY_DECLINE_REASONS = "com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.DeclineReasonActivity.KEY_DECLINE_REASONS";

    public static final String KEY_TITLE = "com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.DeclineReasonActivity.KEY_TITLE";

    public static final String KEY_DECLINE_REASON = "com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.DeclineReasonActivity.KEY_DECLINE_REASON";

    /**
     * The request code and the result code share the value 10015; the caller checks
     * RESULT_DECLINE_REASON to know that a reason came back.
     */
    public static final int REQUEST_DECLINE_REASON = 10015;

    public static final int RESULT_DECLINE_REASON = 10015;

    private DeclineReasonAdapter declineReasonAdapter;

    public DeclineReasonActivity() {
    }

    public static Intent newIntent(@NonNull Context context, @NonNull String title, @NonNull List<DeclineReason> declineReasons) {
        Intent intent = new Intent(context, DeclineReasonActivity.class);

        // The list is copied into an ArrayList so that putExtra takes the Serializable overload,
        // which lets createPresenter read it back with getSerializableExtra.
        intent.putExtra(KEY_DECLINE_REASONS, new ArrayList<DeclineReason>(declineReasons));
        intent.putExtra(KEY_TITLE, title);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        String title = getIntent().getStringExtra(KEY_TITLE);

        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // The RecyclerView needs a layout manager before it can lay out any row that the adapter
        // supplies.
        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activityDataBinding.content.headerTextView.setText(title);

        declineReasonAdapter = new DeclineReasonAdapter(this);
        activityDataBinding.content.recyclerView.setAdapter(declineReasonAdapter);
        // Submit does not return anything itself; the presenter decides and answers through
        // setResult(DeclineReason).
        activityDataBinding.content.submitCardView.setOnClickListener(v -> presenter.submit());

        presenter.load(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_decline_reason;
    }

    @NonNull
    @Override
    public DeclineReasonContract.Presenter createPresenter() {
        // The unchecked cast holds as long as the intent was built by newIntent, which always
        // stores an ArrayList under this key.
        List<DeclineReason> declineReasons = (List<DeclineReason>) getIntent().getSerializableExtra(KEY_DECLINE_REASONS);

        return new DeclineReasonPresenter(declineReasons);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        LayoutLoadingViewBinding loadingView = this.activityDataBinding.loading;
        LayoutContractDeclineReasonBinding contentView = this.activityDataBinding.content;
        LayoutErrorViewBinding errorView = this.activityDataBinding.error;

        // A pull-to-refresh leaves the current content on screen; only a full load swaps in the
        // loading view.
        if (!pullToRefresh) {
            LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        int color;

        // The colour only shows the state, while setEnabled below is what actually blocks taps on
        // the card.
        if (enabled) {
            color = ContextCompat.getColor(this, R.color.blue_bright);
        } else {
            color = ContextCompat.getColor(this, R.color.disable);
        }

        activityDataBinding.content.submitCardView.setCardBackgroundColor(color);
        activityDataBinding.content.submitCardView.setEnabled(enabled);
    }

    @Override
    public void showDeclineReasons(List<DeclineReason> declineReasons) {
        // Replaces the adapter contents wholesale, so calling this again never duplicates rows.
        declineReasonAdapter.clear();
        declineReasonAdapter.addAll(declineReasons);
        declineReasonAdapter.notifyDataSetChanged();

        LayoutLoadingViewBinding loadingView = this.activityDataBinding.loading;
        LayoutContractDeclineReasonBinding contentView = this.activityDataBinding.content;
        LayoutErrorViewBinding errorView = this.activityDataBinding.error;

        // Switches to the content view only after the rows are in place, so the list never appears
        // empty before it fills.
        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void setResult(DeclineReason declineReason) {
        // The analytics action label is "Decline Reason " followed by the reason's description.
        AnalyticsUtils.trackAction("tap","Decline Reason "+declineReason.description);
        Intent intent = new Intent();

        intent.putExtra(KEY_DECLINE_REASON, declineReason);
        // This is Activity's setResult(int, Intent) overload, not a recursive call to this method.
        setResult(RESULT_DECLINE_REASON, intent);
        finish();
    }

    @Override
    public void onDeclineReasonClick(@NonNull DeclineReason declineReason) {
        presenter.setDeclineReason(declineReason);
    }
}
