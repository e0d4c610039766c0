/*
 * Shows a screen listing contract assignments fetched through a presenter, switching among a
 * loading panel, a content list and an error panel. createPresenter wires default shared
 * preferences and a Retrofit-based web service into a contract repository and hands it, with a
 * scheduler repository, to the presenter. onCreate sets up the toolbar and the list adapter before
 * asking the presenter to load, so the adapter already exists when results come back. showLoading,
 * showAssignments and showSomethingWentWrong are the View callbacks, and each uses LceAnimator to
 * bring one of the three included layouts forward.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contractmanagement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.ContractRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultContractRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.databinding.ActivityContractAssignmentDetailsBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAssignmentDetailsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.AssignmentDetailsContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.AssignmentDetailsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement.AssignmentAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AssignmentDetailsActivity extends MVPActivityDataBinding<AssignmentDetailsContract.View, AssignmentDetailsContract.Presenter, ActivityContractAssignmentDetailsBinding>
        implements AssignmentDetailsContract.View
{
    /**
     * Request code for callers that start this activity expecting a result.
     */
    public static final int REQUEST_CONTRACT_ASSIGNMENT_DETAILS = 0x2778;

    /**
     * Created in onCreate and refilled by showAssignments, so it is null until onCreate has run.
     */
    private AssignmentAdapter assignmentAdapter;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_contract_assignment_details;
    }

    @NonNull
    @Override
    public AssignmentDetailsContract.Presenter createPresenter()
    {
        // Each call builds a new dependency chain: the preferences back the properties client,
        // which the contract repository uses together with the web service.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        ContractWebService contractWebService = new ContractRetrofit2Service(this, Retrofit2Helper.createRetrofit());
        ContractRepository contractRepository = new DefaultContractRepository(contractWebService, propertiesClient);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new AssignmentDetailsPresenter(contractRepository, schedulerRepository);
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Above API level P the base context is wrapped with ViewPump, otherwise with Calligraphy;
        // either way the wrapping has to happen here, before any view is inflated, for the wrapper
        // to affect inflation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        else
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar is not null here because the data-bound toolbar was installed as the
        // support action bar on the line before.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The adapter must be attached before presenter.load() below, since showAssignments writes
        // straight into it.
        assignmentAdapter = new AssignmentAdapter(R.layout.adapter_contract_assignment);
        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activityDataBinding.content.recyclerView.setAdapter(assignmentAdapter);

        // Tapping the toolbar's up arrow just closes this activity rather than navigating to a
        // declared parent.
        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // Runs last so that every view and the adapter are ready for whichever callback the load
        // triggers.
        presenter.load();
    }

    public static Intent newIntent(Context context)
    {
        // No extras are added, so the screen depends only on what the presenter loads.
        Intent i = new Intent(context, AssignmentDetailsActivity.class);
        return i;
    }

    @Override
    public void showLoading(boolean pullToRefresh)
    {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutContractAssignmentDetailsContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;

        // For a pull-to-refresh the current panel stays visible; only a first or full load
        // switches to the loading panel.
        if (!pullToRefresh) LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showAssignments(List<Assignment> assignments)
    {
        // Clears and refills the whole list, so a full data-set change notice is sent instead of
        // item-level updates.
        assignmentAdapter.clear();
        assignmentAdapter.addAll(assignments);
        assignmentAdapter.notifyDataSetChanged();

        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutContractAssignmentDetailsContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;

        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showSomethingWentWrong(String message)
    {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutContractAssignmentDetailsContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;

        // The message is bound before the error panel is animated in, so it appears already
        // filled.
        errorView.setMessage(message);

        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }
}
