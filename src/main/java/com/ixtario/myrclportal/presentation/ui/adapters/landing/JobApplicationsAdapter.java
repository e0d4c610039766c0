/*
 * Shows job applications as rows of one view type, each inflated from the job application layout.
 * Binding writes the application's name and department into one text view and its status into
 * another.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing;

import android.content.Context;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterJobApplicationBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.JobApplication;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class JobApplicationsAdapter extends RecyclerViewArrayAdapter<JobApplication, JobApplicationsAdapter.ViewHolder> {

    private Context context;

    public JobApplicationsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        JobApplication jobApplication = get(position);
        AdapterJobApplicationBinding viewDataBinding = viewHolder.getViewDataBinding();

        // Name and department are joined as name (department). For example, "Cook" and "Galley"
        // become "Cook (Galley)".
        viewDataBinding.jobName.setText(jobApplication.name + " (" + jobApplication.department + ")");
        viewDataBinding.status.setText(jobApplication.status);
    }

    /**
     * Every row uses this holder, because the adapter ignores viewType.
     */
    public static class ViewHolder extends ViewHolderDataBinding<AdapterJobApplicationBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_job_application);
        }
    }
}
