/*
 * Shows the criminal-activity step of resignation, where the user marks awareness, may type a
 * criminal report and then continues to the resignation-details screen. onCreate passes awareness
 * taps to the presenter as constants and, on Next, passes the report text; presenter.load runs
 * last. The View callbacks cover highlighting, the Next state, report visibility, clearing, the
 * error toast and navigation. The presenter gets the same kind of shared-preferences and
 * Retrofit-backed resignation repository as ContractAgreementActivity's. A check-in-complete
 * result from the details screen is passed back up before this screen closes.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.resignation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Toast;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.ContractRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultResignationRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.databinding.ActivityContractResignationCriminalActivityBinding;
import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation.CriminalActivityContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.resignation.CriminalActivityPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.ContractCheckInCompleteActivity;

public class CriminalActivityActivity extends MVPActivityDataBinding<CriminalActivityContract.View, CriminalActivityContract.Presenter,
        ActivityContractResignationCriminalActivityBinding> implements
        CriminalActivityContract.View {

    /**
     * Request code ContractAgreementActivity uses to start this screen and checks in its
     * onActivityResult.
     */
    public static final int REQUEST_CRIMINAL_ACTIVITY = 10122;

    /**
     * Explicit intent with no extras; onCreate reads nothing from it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, CriminalActivityActivity.class);

        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_resignation_criminal_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Finishing here without setResult hands the caller the default cancelled result.
        activityDataBinding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        // Next does not navigate by itself: it only hands the field's current text to the
        // presenter. The text is read even while the field is hidden.
        activityDataBinding.content.nextResignationCardView.setOnClickListener(view -> {
            presenter.setResignationCriminalReport(activityDataBinding.content.criminalReportEditText.getText().toString());
        });

        // Both buttons only report a constant; their backgrounds change only when
        // setActiveAwareness is called.
        activityDataBinding.content.iAmAwareButton.setOnClickListener(view -> {
            presenter.setResignationAwareness(ResignationDetails.AWARENESS_I_AM);
        });

        activityDataBinding.content.iAmNotAwareButton.setOnClickListener(view -> {
            presenter.setResignationAwareness(ResignationDetails.AWARENESS_I_AM_NOT);
        });

        presenter.load();
    }

    @NonNull
    @Override
    public CriminalActivityContract.Presenter createPresenter() {
        // Builds a fresh stack per call: properties client and Retrofit contract service go into
        // DefaultResignationRepository, which the presenter gets with a scheduler repository.
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        ContractWebService contractWebService = new ContractRetrofit2Service(this,
                Retrofit2Helper.createRetrofit());
        ResignationRepository resignationRepository = new DefaultResignationRepository(contractWebService, propertiesClient);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        CriminalActivityContract.Presenter presenter = new CriminalActivityPresenter(resignationRepository,
                schedulerRepository);

        return presenter;
    }

    @Override
    public void setActiveAwareness(int awareness) {
        // Only AWARENESS_I_AM_NOT selects the not-aware button; any other value, AWARENESS_I_AM
        // included, selects aware. Each branch sets both backgrounds, so one button shows enabled
        // and the other disabled.
        if (awareness == ResignationDetails.AWARENESS_I_AM_NOT) {
            activityDataBinding.content.iAmNotAwareButton.setBackgroundResource(R.drawable.ic_i_am_not_enabled_136dp);
            activityDataBinding.content.iAmAwareButton.setBackgroundResource(R.drawable.ic_i_am_disabled_136dp);
        } else {
            activityDataBinding.content.iAmNotAwareButton.setBackgroundResource(R.drawable.ic_i_am_not_disabled_136dp);
            activityDataBinding.content.iAmAwareButton.setBackgroundResource(R.drawable.ic_i_am_enabled_136dp);
        }
    }

    @Override
    public void setNextEnabled(boolean isEnabled) {
        // Colour and enabled flag change together; while the card is disabled its taps are
        // ignored, so no report reaches the presenter.
        activityDataBinding.content.nextResignationCardView.setCardBackgroundColor(isEnabled ? ContextCompat.getColor(this, R.color.blue_bright) : ContextCompat.getColor(this, R.color.disable));
        activityDataBinding.content.nextResignationCardView.setEnabled(isEnabled);
    }

    @Override
    public void showCriminalActivity(boolean enabled) {
        // INVISIBLE rather than GONE keeps the field's space in the layout so nothing shifts.
        // Hiding does not empty the field; clearCriminalReportText does that separately.
        activityDataBinding.content.criminalReportEditText.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showErrorMessage() {
        Toast.makeText(this, "Criminal report is required!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResignationDetailsScreen() {
        Intent intent = ResignationDetailsActivity.newIntent(this);
        // Started for a result so the details screen's completion code reaches onActivityResult
        // below.
        startActivityForResult(intent, ResignationDetailsActivity.REQUEST_RESIGNATION_DETAILS);
    }

    @Override
    public void clearCriminalReportText() {
        activityDataBinding.content.criminalReportEditText.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a check-in-complete result from the details screen ends this step; any other pair
        // leaves it open.
        if (requestCode == ResignationDetailsActivity.REQUEST_RESIGNATION_DETAILS
                && resultCode == ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE) {
            // Forwards the same code with an empty intent and finishes, so
            // ContractAgreementActivity receives it and unwinds in turn.
            Intent returnIntent = new Intent();
            setResult(ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE, returnIntent);
            finish();
        }
    }
}
