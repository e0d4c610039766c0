/*
 * Shows one job's title and description and lets the user move on to registration for it. The job
 * request arrives as a serializable intent extra built by newIntent, and onCreate uses its id both
 * to have the presenter load the details and to launch the registration screen from the button.
 * The presenter drives the screen through showLoading, showJobDetails, showContent,
 * showSomethingWentWrong and showErrorMessage. When registration returns RESULT_OK, this activity
 * finishes with RESULT_OK as well, so the success moves back up the chain of screens.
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
import com.ixtario.myrclportal.databinding.ActivityCtracJobDetailsBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracJobDetailsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.JobDetails;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.landing.CtracJobDetailsContract;
import com.ixtario.myrclportal.presentation.presenters.landing.CtracJobDetailsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.utils.HtmlUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CtracJobDetailsActivity extends MVPActivityDataBinding<CtracJobDetailsContract.View, CtracJobDetailsContract.Presenter, ActivityCtracJobDetailsBinding> implements CtracJobDetailsContract.View {

    /**
     * Extra key qualified with the full class name so it cannot clash with other extras in the
     * same intent.
     */
    public static final String KEY_JOB_REQUEST = "com.ixtario.myrclportal.presentation.ui.activities.landing.CtracJobDetailsActivity.JOB_REQUEST";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ctrac_job_details;
    }

    /**
     * The job request is stored as a serializable extra and read back with getSerializable in
     * onCreate.
     */
    public static Intent newIntent(Context context, JobList.JobRequest jobRequest) {
        Intent i = new Intent(context, CtracJobDetailsActivity.class);
        i.putExtra(KEY_JOB_REQUEST, jobRequest);
        return i;
    }

    @NonNull
    @Override
    public CtracJobDetailsContract.Presenter createPresenter() {
        // Same dependency chain as the category screen, but ending in the details presenter; a new
        // Retrofit instance is made per call.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        CtracWebService ctracWebService = new CtracRetrofit2Service(Retrofit2Helper.createRetrofit());
        CtracRepository ctracRepository = new DefaultCtracRepository(ctracWebService, propertiesClient);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new CtracJobDetailsPresenter(ctracRepository, schedulerRepository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in the category screen, activityDataBinding and presenter are first read after this
        // call, which is where this class expects them to be set.
        super.onCreate(savedInstanceState);
        setSupportActionBar(activityDataBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Precondition: the activity must be started through newIntent. Without the extra there is
        // nothing for getExtras and the cast to read, and later uses of jobRequest.id would fail.
        JobList.JobRequest jobRequest = (JobList.JobRequest) getIntent().getExtras().getSerializable(KEY_JOB_REQUEST);

        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // Captures jobRequest in the lambda so a tap starts registration for the same id that was
        // loaded, with request code 1. onActivityResult does not check that code.
        activityDataBinding.content.buttonCardView.setOnClickListener(view -> startActivityForResult(CtracDynamicRegistrationActivity.newIntent(this, jobRequest.id), 1));

        // Loading is keyed only on the request id; the rest of the JobRequest is not passed to the
        // presenter.
        presenter.load(jobRequest.id);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // As in the category screen, levels above P use ViewPump and earlier levels use
        // Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void showLoading() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracJobDetailsContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        // Unlike the category screen there is no pull-to-refresh flag, so each call switches to
        // the loading view.
        LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showContent() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracJobDetailsContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showJobDetails(JobDetails jobDetails) {
        activityDataBinding.content.jobTitle.setText(jobDetails.title);
        // The description goes through HtmlUtils.parseHTML first and then HtmlUtils.fromHtml, so
        // the text view gets formatted rich text rather than raw markup; the title is set as plain
        // text.
        activityDataBinding.content.jobDesc.setText(HtmlUtils.fromHtml(HtmlUtils.parseHTML(jobDetails.desc)));
    }

    @Override
    public void showSomethingWentWrong() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracJobDetailsContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        // Fixed message on the full-screen error view; showErrorMessage is the path for specific
        // text.
        errorView.setMessage("Something went wrong.");
        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called when registration closes; on success this screen finishes and returns its own
        // starting intent to the job list screen.
        if (resultCode == RESULT_OK) {
            Intent intent = getIntent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
