/*
 * Loads a registration form for one job ID, shows its fields in a list, and submits it when the
 * user taps the submit card. createPresenter builds the presenter on a repository that combines a
 * Retrofit-backed web service with shared-preferences properties. onCreate wires the toolbar, the
 * list and the submit card, then calls presenter.load(). After that the presenter drives the
 * screen through the contract callbacks: LceAnimator switches between the loading, content and
 * error layouts, and a blocking progress dialog is kept in materialDialog while a request runs. A
 * thank-you panel then returns RESULT_OK to the caller.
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
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.CtracWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.CtracRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultCtracRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.databinding.ActivityCtracDynamicRegistrationBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracDynamicRegistrationContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationForm;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.landing.CtracDynamicRegistrationContract;
import com.ixtario.myrclportal.presentation.presenters.landing.CtracDynamicRegistrationPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.DynamicRegistrationFormAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform.DynamicRegistrationFieldSelectViewHolder;
import com.ixtario.myrclportal.utils.HtmlUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CtracDynamicRegistrationActivity extends MVPActivityDataBinding<CtracDynamicRegistrationContract.View, CtracDynamicRegistrationContract.Presenter, ActivityCtracDynamicRegistrationBinding> implements CtracDynamicRegistrationContract.View  {

    /**
     * Intent extra key for the job ID. onCreate reads it with a default of 0, so an intent built
     * without newIntent submits job 0.
     */
    public static final String KEY_JOB_ID = "com.ixtario.myrclportal.presentation.ui.activities.landing.CtracDynamicRegistrationActivity.JOB_ID";

    /**
     * Parameter name and event name that sendFirebaseEvent uses when it logs a successful
     * registration.
     */
    private static final String PARAMETER_USER_ID = "PARAMETER_USER_ID";
    private static final String SUCCESSFUL_REGISTERED_APPLICANTS = "SUCCESSFUL_REGISTERED_APPLICANTS";

    /**
     * Holds the progress dialog while a request runs, and is null otherwise.
     * showSomethingWentWrong, showError and hideProgressDialog each dismiss it and reset it to
     * null.
     */
    private MaterialDialog materialDialog;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Null until setDynamicDocumentForm runs, which is why showDynamicDocumentFormRequiredFields
     * checks it before use.
     */
    private DynamicRegistrationFormAdapter dynamicDocumentFormAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ctrac_dynamic_registration;
    }

    public static Intent newIntent(Context context, int cTracID) {
        Intent intent = new Intent(context, CtracDynamicRegistrationActivity.class);
        intent.putExtra(CtracDynamicRegistrationActivity.KEY_JOB_ID, cTracID);
        return intent ;
    }

    /**
     * Builds the dependencies by hand in this order: preferences, then the properties client, then
     * the web service, then the repository, then the presenter. The repository needs both the web
     * service and the properties client.
     */
    @NonNull
    @Override
    public CtracDynamicRegistrationContract.Presenter createPresenter() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        CtracWebService ctracWebService = new CtracRetrofit2Service(Retrofit2Helper.createRetrofit());
        CtracRepository ctracRepository = new DefaultCtracRepository(ctracWebService, propertiesClient);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new CtracDynamicRegistrationPresenter(ctracRepository, schedulerRepository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSupportActionBar is read only after setSupportActionBar installs the toolbar, which
        // is why supportActionBar is used without a null check.
        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);

        // The job ID is read once and captured by the submit lambda, so every tap registers
        // against the same ID.
        int jobID = getIntent().getIntExtra(KEY_JOB_ID, 0);
        activityDataBinding.toolbar.setNavigationOnClickListener(view -> finish());

        activityDataBinding.content.submitCardView.setOnClickListener(view -> presenter.register(jobID));

        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Turning off nested scrolling on the list stops it from dispatching nested scroll events
        // to its parents.
        ViewCompat.setNestedScrollingEnabled(activityDataBinding.content.recyclerView, false);

        // The agreement string is HTML. It needs LinkMovementMethod on the next line for its links
        // to respond to taps.
        activityDataBinding.content.agreement.setText(HtmlUtils.fromHtml(getString(R.string.agreement_ctrac)));
        activityDataBinding.content.agreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Loading starts only after the listeners and the layout manager are in place, so the
        // presenter's callbacks find a fully wired view.
        presenter.load();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API level P the context is wrapped with ViewPump, and at P or below with
        // Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    /**
     * Full-screen failure: any open progress dialog is closed, then the error layout replaces the
     * content. Its refresh button calls load() again, which re-runs the whole fetch.
     */
    @Override
    public void showSomethingWentWrong() {
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }

        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracDynamicRegistrationContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        errorView.setMessage("Something went wrong.");
        errorView.refreshButton.buttonCardView.setOnClickListener(view -> presenter.load());
        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showLoading() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracDynamicRegistrationContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    /**
     * Unlike showSomethingWentWrong, this leaves the current layout in place and only shows a
     * short toast, so the entered form stays visible.
     */
    @Override
    public void showError(String message) {
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setFormTitle(String title) {
        activityDataBinding.content.setName(title);
    }

    /**
     * Creates a new adapter on every call and replaces any earlier one, so a reload discards
     * previous rows and error flags. The clear() runs on the new adapter before the fields are
     * added.
     */
    @Override
    public void setDynamicDocumentForm(DynamicRegistrationForm dynamicRegistrationForm) {
        dynamicDocumentFormAdapter = new DynamicRegistrationFormAdapter(onSelectChoiceListener);
        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activityDataBinding.content.recyclerView.setAdapter(dynamicDocumentFormAdapter);
        dynamicDocumentFormAdapter.clear();
        dynamicDocumentFormAdapter.addAll(dynamicRegistrationForm.dynamicRegistrationFields);
        dynamicDocumentFormAdapter.notifyDataSetChanged();
    }

    /**
     * Any choice selection redraws every row rather than just the changed position. The lambda
     * dereferences the adapter when it runs, and it is only handed to the adapter built in
     * setDynamicDocumentForm.
     */
    private DynamicRegistrationFieldSelectViewHolder.OnSelectChoiceListener onSelectChoiceListener =
            (choices, position) -> dynamicDocumentFormAdapter.notifyDataSetChanged();

    @Override
    public void showContent() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutCtracDynamicRegistrationContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showProgressDialog() {
        // progress(true, 0) makes the dialog indeterminate, and cancelable(false) stops the user
        // from dismissing it. It stays up until one of the dismissing callbacks clears it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    /**
     * Sets the adapter's error flag and rebinds all rows. The call has no effect if the form has
     * not arrived yet.
     */
    @Override
    public void showDynamicDocumentFormRequiredFields() {
        if (dynamicDocumentFormAdapter != null) {
            dynamicDocumentFormAdapter.setError(true);
            dynamicDocumentFormAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Logs the name passed in under the PARAMETER_USER_ID parameter of the
     * SUCCESSFUL_REGISTERED_APPLICANTS event.
     */
    @Override
    public void sendFirebaseEvent(String fullName) {
        //Firebase Analytics
        Bundle bundle = new Bundle();
        bundle.putString(PARAMETER_USER_ID, fullName);
        firebaseAnalytics.logEvent(SUCCESSFUL_REGISTERED_APPLICANTS, bundle);
    }

    /**
     * Hides the form section and shows the thank-you panel inside the content layout. The okay
     * card hands the launching intent back with RESULT_OK and closes the screen.
     */
    @Override
    public void showSuccessfulMessage() {
        activityDataBinding.content.content.setVisibility(View.GONE);
        activityDataBinding.content.thankYouView.setVisibility(View.VISIBLE);
        activityDataBinding.content.thankYouText.setText(HtmlUtils.fromHtml(getString(R.string.thank_you_ctrac)));
        activityDataBinding.content.okayCardView.setOnClickListener(view -> {
            Intent resultIntent = getIntent();
            setResult(RESULT_OK, resultIntent);
            finish();
        });
    }
}
