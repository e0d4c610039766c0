/*
 * Shows one row per job list department. Each row holds a nested RecyclerView that lists the
 * department's sub-categories through a JobCategoryAdapter. The outer adapter passes its own
 * context down, so category taps can start activities from it.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterJobDeparmentBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;

public class JobDepartmentAdapter extends RecyclerViewArrayAdapter<JobList, JobDepartmentAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds only the adapter of the row bound most recently, because every bind replaces it.
     */
    private JobCategoryAdapter jobCategoryAdapter;

    public JobDepartmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        JobList jobList = get(position);
        AdapterJobDeparmentBinding binding = viewHolder.getViewDataBinding();

        binding.descriptionTextView.setText(jobList.department);
        // A new layout manager and a new category adapter are made on every bind. A reused row
        // therefore drops the previous department's categories instead of merging them.
        binding.catergoryRecycler.setLayoutManager(new LinearLayoutManager(context));
        jobCategoryAdapter = new JobCategoryAdapter(context);
        binding.catergoryRecycler.setAdapter(jobCategoryAdapter);
        // The adapter is brand new at this point, so clear empties nothing. The sub-categories are
        // then added and the nested list is told to redraw.
        jobCategoryAdapter.clear();
        jobCategoryAdapter.addAll(jobList.subCategory);
        jobCategoryAdapter.notifyDataSetChanged();
    }

    public static class ViewHolder extends ViewHolderDataBinding<AdapterJobDeparmentBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_job_deparment);
        }
    }
}
