/*
 * Lists the sub-categories of one job list, one title per row. Tapping a title starts
 * CtracJobListActivity for that sub-category, with a result expected back from it.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterJobCategoryBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CtracJobListActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;

public class JobCategoryAdapter extends RecyclerViewArrayAdapter<JobList.SubCategory, JobCategoryAdapter.ViewHolder> {

    /**
     * This context is cast to Activity on click, so the adapter must be built with an Activity and
     * not an application context.
     */
    private Context context;

    public JobCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        JobList.SubCategory data = get(position);
        AdapterJobCategoryBinding binding = viewHolder.getViewDataBinding();
        binding.titleTextView.setText(data.title);
        // The listener captures this position's sub-category and is set again on every bind, so a
        // reused row never opens the previous item.
        binding.titleTextView.setOnClickListener(v -> {
            Intent intent = CtracJobListActivity.newIntent(context, data);
            ((Activity)context).startActivityForResult(intent, 1);
        });
    }

    public static class ViewHolder extends ViewHolderDataBinding<AdapterJobCategoryBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_job_category);
        }
    }
}
