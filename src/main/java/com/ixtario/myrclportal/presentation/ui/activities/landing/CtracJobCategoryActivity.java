/*
 * Shows the job categories loaded through a presenter as a vertical list, switching between
 * loading, content and error views. createPresenter wires shared preferences and a Retrofit-backed
 * web service into a repository, and onCreate sets up the toolbar and list before asking the
 * presenter to load. The presenter then calls back into showLoading, showJobCategories,
 * showContent, showSomethingWentWrong or showErrorMessage. The adapter field is shared between
 * onCreate, which creates it, and showJobCategories, which refills it. A RESULT_OK coming back
 * from a screen started from here closes this activity too and passes RESULT_OK on to its own
 * caller.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ixtario.myrclportal.databinding.ActivityCtracJobCategoryBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracJobCategoryContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.landing.CtracJobListContract;
import com.ixtario.myrclportal.presentation.presenters.landing.CtracJobListPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.JobDepartmentAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CtracJobCategoryActivity extends MVPActivityDataBinding<CtracJobListContract.View, CtracJobListContract.Presenter, ActivityCtracJobCategoryBinding> implements CtracJobListContract.View {

    /**
     * Created in onCreate before presenter.load, so it exists before any showJobCategories
     * callback that load may trigger.
     */
    private JobDepartmentAdapter jobDepartmentAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ctrac_job_category;
    }

    /**
     * Builds the launch intent; this screen needs no extras, unlike the details and list screens.
     */
    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, CtracJobCategoryActivity.class);
        return i;
    }

    @NonNull
    @Override
    public CtracJobListContract.Presenter createPresenter() {
        // Each call builds a fresh chain: preferences feed the properties client, and the
        // repository combines it with a web service over a newly created Retrofit instance.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        CtracWebService ctracWebService = new CtracRetrofit2Service(Retrofit2Helper.createRetrofit());
        CtracRepository ctracRepository = new DefaultCtracRepository(ctracWebService, propertiesClient);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new CtracJobListPresenter(ctracRepository, schedulerRepository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // activityDataBinding and presenter are first used after this call, so this class expects
        // the base class to have set both during super.onCreate.
        super.onCreate(savedInstanceState);
        setSupportActionBar(activityDataBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The up arrow is shown here, but its click is handled by the navigation listener below,
        // which just finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        jobDepartmentAdapter = new JobDepartmentAdapter(this);
        activityDataBinding.content.recyclerView.setAdapter(jobDepartmentAdapter);
        // Turns off nested scrolling for the recycler so it does not take part in a parent's
        // nested scroll handling.
        ViewCompat.setNestedScrollingEnabled(activityDataBinding.content.recyclerView, false);
        // Starts loading with pullToRefresh false, so showLoading swaps in the full loading view.
        presenter.load(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // API levels above P (Android 9, level 28) wrap the context with ViewPump; level 28 and
        // below use Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracJobCategoryContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        // With pullToRefresh true nothing changes, so the current content or error view stays
        // visible while loading.
        if (!pullToRefresh) LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showSomethingWentWrong() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracJobCategoryContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        // The error view always gets this fixed text; any message from the failure is not shown
        // here.
        errorView.setMessage("Something went wrong.");
        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showErrorMessage(String message) {
        // Reports a message as a short toast without changing which of the loading, content and
        // error views is visible.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showJobCategories(List<JobList> jobLists) {
        // Clearing before adding replaces the whole list, so a second call does not append
        // duplicates and an empty list leaves the recycler empty.
        jobDepartmentAdapter.clear();
        jobDepartmentAdapter.addAll(jobLists);
        jobDepartmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracJobCategoryContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        // Fades in the content view and hides loading and error; it does not touch the adapter, so
        // data is set separately in showJobCategories.
        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here; only the result code is checked. The caller gets back the
        // intent that started this activity, not the child's data.
        if (resultCode == RESULT_OK) {
            Intent intent = getIntent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
