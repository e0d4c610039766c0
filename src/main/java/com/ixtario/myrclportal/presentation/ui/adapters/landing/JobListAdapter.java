/*
 * Shows each job request as one row holding its title in a RecyclerView, and opens that job's
 * details screen when the title is tapped. The base adapter holds the list and supplies
 * get(position). This class only creates data-bound holders and fills them in.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterJobListBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CtracJobDetailsActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;

public class JobListAdapter extends RecyclerViewArrayAdapter<JobList.JobRequest, JobListAdapter.ViewHolder> {

    /**
     * This is used to build the details intent and, cast to Activity, to start it. So it must be
     * an Activity, or a tap throws ClassCastException.
     */
    private Context context;

    public JobListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JobList.JobRequest job = get(position);
        AdapterJobListBinding viewDataBinding = holder.getViewDataBinding();
        viewDataBinding.descriptionTextView.setText(job.title);
        // The lambda captures the job bound at this position, so a tap opens that job. The result
        // comes back to the activity with request code 1.
        viewDataBinding.descriptionTextView.setOnClickListener((v) -> {
            Intent intent = CtracJobDetailsActivity.newIntent(context, job);
            ((Activity) context).startActivityForResult(intent, 1);
        });
    }

    public static class ViewHolder extends ViewHolderDataBinding<AdapterJobListBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_job_list);
        }
    }
}
