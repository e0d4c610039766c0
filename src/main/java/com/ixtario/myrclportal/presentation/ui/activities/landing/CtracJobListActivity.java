/*
 * Shows the jobs of one subcategory, all taken from the JobList.SubCategory passed as an intent
 * extra; no presenter or network call is made. onCreate reads the extra, binds the layout, titles
 * the toolbar with the subcategory title and fills the adapter once. As in the other screens, a
 * RESULT_OK from a child screen finishes this one and passes RESULT_OK upward.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityCtracJobListBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.etc.activity.AnimationActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.JobListAdapter;

public class CtracJobListActivity extends AnimationActivity {

    public static final String KEY_SUBCATEGORY = "com.ixtario.myrclportal.presentation.ui.activities.landing.CtracJobListActivity.SUBCATEGORY";

    private ActivityCtracJobListBinding activityDataBinding;

    private JobListAdapter jobListAdapter;

    /**
     * The subcategory, including its jobRequests list, is serialized into the intent so this
     * screen can show it without loading anything.
     */
    public static Intent newIntent(Context context, JobList.SubCategory subCategory) {
        Intent i = new Intent(context, CtracJobListActivity.class);
        i.putExtra(KEY_SUBCATEGORY, subCategory);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the layout is bound because the title and list below depend on it; launching
        // without newIntent leaves nothing to read here.
        JobList.SubCategory subCategory = (JobList.SubCategory) getIntent().getExtras().getSerializable(KEY_SUBCATEGORY);

        // This class binds its layout itself, unlike the two presenter-driven screens that rely on
        // their base class.
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ctrac_job_list);
        setSupportActionBar(activityDataBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(subCategory.title);

        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        jobListAdapter = new JobListAdapter(this);
        activityDataBinding.content.recyclerView.setAdapter(jobListAdapter);
        // The adapter was just created, so clear has no prior items to remove; the list shown is
        // exactly subCategory.jobRequests.
        jobListAdapter.clear();
        jobListAdapter.addAll(subCategory.jobRequests);
        jobListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishing on success closes this list after a registration further down the chain
        // succeeds, and RESULT_OK is passed on to whichever screen started this one.
        if (resultCode == RESULT_OK) {
            Intent intent = getIntent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
