/*
 * Shows the contract-agreement step of resignation, where the user taps one of two statements and
 * then moves on to the criminal-activity screen. createPresenter wires a
 * ContractAgreementPresenter to a resignation repository and a scheduler repository. onCreate
 * renders both statements from HTML strings, sends statement taps to the presenter as constants
 * and calls presenter.load last. setActiveStatement and setNextEnabled are the View callbacks that
 * update the screen. A check-in-complete result from the next screen is passed back to this
 * screen's caller before it closes.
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

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.ContractRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultResignationRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.databinding.ActivityContractResignationContractAgreementBinding;
import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation.ContractAgreementContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.resignation.ContractAgreementPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.ContractCheckInCompleteActivity;
import com.ixtario.myrclportal.utils.HtmlUtils;

public class ContractAgreementActivity extends
        MVPActivityDataBinding<ContractAgreementContract.View, ContractAgreementContract.Presenter, ActivityContractResignationContractAgreementBinding > implements
        ContractAgreementContract.View {

    /**
     * Request code for starting this screen for a result; it differs from
     * REQUEST_CRIMINAL_ACTIVITY, so a result handler can tell which screen replied.
     */
    public static final int REQUEST_CONTRACT_AGREEMENT = 10121;

    /**
     * Explicit intent with no extras; onCreate reads nothing from it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ContractAgreementActivity.class);

        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_resignation_contract_agreement;
    }

    @NonNull
    @Override
    public ContractAgreementContract.Presenter createPresenter() {
        // Each call builds a new dependency stack: the preferences-backed properties client and
        // the Retrofit contract service feed DefaultResignationRepository, which goes to the
        // presenter with a scheduler repository.
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);

        ContractWebService contractWebService = new ContractRetrofit2Service(this,
                Retrofit2Helper.createRetrofit());
        ResignationRepository resignationRepository = new DefaultResignationRepository(contractWebService, propertiesClient);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        ContractAgreementContract.Presenter presenter = new ContractAgreementPresenter(resignationRepository,
                schedulerRepository);

        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Both the up arrow and this listener finish without setResult, so the caller gets the
        // default cancelled result.
        activityDataBinding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        activityDataBinding.content.statementOne.setText(HtmlUtils.fromHtml(getString(R.string.contract_agreement_elect_resign_until)));

        activityDataBinding.content.statementTwo.setText(HtmlUtils.fromHtml(getString(R.string.contract_agreement_elect_resign_before)));

        // Next opens the criminal-activity screen directly rather than through the presenter;
        // while setNextEnabled(false) has disabled the card, taps on it are ignored.
        activityDataBinding.content.nextResignationCardView.setOnClickListener(view -> {
            showCriminalActivityScreen();
        });

        // A tap only reports the statement constant; the highlight changes only when
        // setActiveStatement is called.
        activityDataBinding.content.statementOne.setOnClickListener(view -> {
            presenter.setResignationStatement(ResignationDetails.STATEMENT_UNTIL_RESIGNATION);
        });
        activityDataBinding.content.statementTwo.setOnClickListener(view -> {
            presenter.setResignationStatement(ResignationDetails.STATEMENT_BEFORE_RESIGNATION);
        });

        // Runs after all listeners are attached, so any callback it causes finds the screen fully
        // wired.
        presenter.load();
    }

    @Override
    public void showCriminalActivityScreen() {
        Intent intent = CriminalActivityActivity.newIntent(this);
        // Started for a result so the criminal-activity screen's completion code reaches
        // onActivityResult below.
        startActivityForResult(intent, CriminalActivityActivity.REQUEST_CRIMINAL_ACTIVITY);
    }

    @Override
    public void setActiveStatement(int statement) {
        // Only STATEMENT_UNTIL_RESIGNATION highlights statement one; any other value,
        // STATEMENT_BEFORE_RESIGNATION included, highlights statement two. Each branch sets both
        // backgrounds, so exactly one statement looks active.
        if (statement == ResignationDetails.STATEMENT_UNTIL_RESIGNATION) {
            activityDataBinding.content.statementOne.setBackgroundResource(R.drawable.ic_resignation_button_active_166dp);
            activityDataBinding.content.statementTwo.setBackgroundResource(R.drawable.ic_resignation_button_inactive_294dp);
        } else {
            activityDataBinding.content.statementOne.setBackgroundResource(R.drawable.ic_resignation_button_inactive_166dp);
            activityDataBinding.content.statementTwo.setBackgroundResource(R.drawable.ic_resignation_button_active_294dp);
        }
    }

    @Override
    public void setNextEnabled(boolean isEnabled) {
        // Colour and enabled flag change together, so the card never looks active while ignoring
        // taps, or the reverse.
        activityDataBinding.content.nextResignationCardView.setCardBackgroundColor(isEnabled ? ContextCompat.getColor(this, R.color.blue_bright) : ContextCompat.getColor(this, R.color.disable));
        activityDataBinding.content.nextResignationCardView.setEnabled(isEnabled);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code paired with RESULT_CONTRACT_CHECK_IN_COMPLETE ends this screen;
        // any other pair leaves it open.
        if (requestCode == CriminalActivityActivity.REQUEST_CRIMINAL_ACTIVITY
                && resultCode == ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE) {
            // Re-sends the same code with an empty intent and finishes, so the flow unwinds one
            // level and this screen's caller sees the completion.
            Intent returnIntent = new Intent();
            setResult(ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE, returnIntent);
            finish();
        }
    }
}
