/*
 * Lists job applications in a recycler view. The screen is driven by a presenter that
 * createPresenter builds from preference-backed storage, a Retrofit web service and a scheduler
 * repository. onCreate wires the toolbar, list and apply button, then asks the presenter to load.
 * The presenter calls back through the View methods to switch between the loading, content and
 * error layouts, show toasts, fill the adapter or toggle the apply button. Both the apply button
 * and showJobListScreen open the job category screen.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.CtracWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.CtracRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultCtracRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.ActivityCtracApplicationsBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracApplicationsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.JobApplication;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.landing.CtracApplicationsContract;
import com.ixtario.myrclportal.presentation.presenters.landing.CtracApplicationsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.JobApplicationsAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CtracApplicationsActivity
        extends MVPActivityDataBinding<
        CtracApplicationsContract.View,
        CtracApplicationsContract.Presenter,
        ActivityCtracApplicationsBinding>
        implements CtracApplicationsContract.View {

    /**
     * Created in onCreate and kept for the activity's lifetime so showApplications can replace its
     * rows. It is null before onCreate runs.
     */
    private JobApplicationsAdapter jobApplicationsAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ctrac_applications;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CtracApplicationsActivity.class);
    }

    @NonNull
    @Override
    public CtracApplicationsContract.Presenter createPresenter() {
        // One PropertiesClient over the default preferences is shared by the session and Ctrac
        // repositories, so both work on the same stored values.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);

        // Each presenter creation builds a fresh Retrofit instance through Retrofit2Helper.
        CtracWebService webService = new CtracRetrofit2Service(Retrofit2Helper.createRetrofit());
        CtracRepository ctracRepository = new DefaultCtracRepository(webService, propertiesClient);

        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();

        return new CtracApplicationsPresenter(sessionRepository, ctracRepository, schedulerRepository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called, otherwise that call would have nothing to return.
        setSupportActionBar(activityDataBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Up navigation just finishes this activity, returning to whatever screen launched it.
        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // A RecyclerView lays out no rows without a layout manager; this one gives a vertical
        // list.
        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        activityDataBinding.apply.setOnClickListener(view -> showJobListScreen());

        jobApplicationsAdapter = new JobApplicationsAdapter(this);
        // The adapter is attached before presenter.load so that results delivered to
        // showApplications always have a list to fill.
        activityDataBinding.content.recyclerView.setAdapter(jobApplicationsAdapter);

        // Passing false marks this as a first load rather than a refresh, so showLoading swaps in
        // the loading layout.
        presenter.load(false);
    }

    // region View implementation

    @Override
    public void showLoading(boolean pullToRefresh) {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracApplicationsContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;

        // On a pull-to-refresh the current content stays visible; only a non-refresh load hides
        // content and error behind the loading layout.
        if (!pullToRefresh) {
            LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
        }
    }

    @Override
    public void showContent() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracApplicationsContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;

        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showSomethingWentWrong() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracApplicationsContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;

        // The error layout always gets this fixed text. Specific messages go through
        // showErrorMessage as a short toast instead.
        errorView.setMessage("Something went wrong.");

        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showApplications(List<JobApplication> applications) {
        // Clearing first makes each call replace the list rather than append to it. An empty list
        // therefore shows no rows. notifyDataSetChanged redraws every row because no finer change
        // events are sent.
        jobApplicationsAdapter.clear();
        jobApplicationsAdapter.addAll(applications);
        jobApplicationsAdapter.notifyDataSetChanged();
    }

    // endregion

    // region CtracApplicationsContract.View implementation

    @Override
    public void showJobListScreen() {
        // A new job category activity is started on top, so this screen remains on the back stack.
        startActivity(CtracJobCategoryActivity.newIntent(this));
    }

    @Override
    public void showApplyButton(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        activityDataBinding.apply.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // endregion

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapper is chosen by API level: on API 29 the base context is wrapped with ViewPump,
        // while on API 28 or lower it is wrapped with Calligraphy.
        if (Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
