/*
 * Android screen that shows a resignation form as a PDF, asks the user to confirm, and then asks
 * the presenter to submit it. createPresenter builds the repositories from the default shared
 * preferences and a Retrofit contract web service. onCreate calls presenter.load(), and the
 * presenter then drives this view through the loading, content and error callbacks below. After
 * submission, the check-in-complete screen is started for a result, and a matching result is
 * passed back to whoever started this screen before it finishes.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.resignation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.ContractRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultContractRepository;
import com.ixtario.myrclportal.data.managers.DefaultResignationRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.ActivityContractResignationSubmitResignationActivityBinding;
import com.ixtario.myrclportal.databinding.LayoutContractResignationSubmitResignationContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation.SubmitResignationContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.resignation.SubmitResignationPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.ContractCheckInCompleteActivity;

import java.io.File;

public class SubmitResignationActivity extends MVPActivityDataBinding<SubmitResignationContract.View, SubmitResignationContract.Presenter, ActivityContractResignationSubmitResignationActivityBinding>
        implements SubmitResignationContract.View {

    public static final int REQUEST_SUBMIT_RESIGNATION = 10124;
    public static SubmitResignationActivity submitResignationActivity;
    /**
     * Holds the progress dialog while it is shown and is null otherwise, so hideProgressDialog
     * knows whether anything needs dismissing.
     */
    private MaterialDialog materialDialog;

    /**
     * The intent carries no extras, because this activity reads nothing from its starting intent.
     */
    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, SubmitResignationActivity.class);
        return i;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_resignation_submit_resignation_activity;
    }

    @Override
    @NonNull
    public SubmitResignationContract.Presenter createPresenter() {
        // A fresh dependency graph is built on each call: one PropertiesClient over the default
        // preferences is shared by the session, contract and resignation repositories, and one
        // ContractWebService is shared by the contract and resignation repositories.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);

        ContractWebService contractWebService = new ContractRetrofit2Service(this, Retrofit2Helper.createRetrofit());

        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);

        ContractRepository contractRepository = new DefaultContractRepository(contractWebService, propertiesClient);

        ResignationRepository resignationRepository = new DefaultResignationRepository(contractWebService, propertiesClient);

        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();

        return new SubmitResignationPresenter(this, sessionRepository, contractRepository, resignationRepository, schedulerRepository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar must be installed as the support action bar first, otherwise
        // getSupportActionBar returns null and the next calls would throw.
        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The static field points at the most recently created instance until it is destroyed.
        submitResignationActivity = this;
        // Up navigation finishes without calling setResult, so the caller receives the default
        // cancelled result.
        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // Tapping the card only opens a confirmation dialog; the actual submit happens from the
        // dialog's approve button.
        activityDataBinding.content.submitResignationCardView.setOnClickListener(v -> showResignationDialog(v));

        // Loading starts only after all click listeners are wired, so any state the presenter sets
        // on the submit card is not overwritten afterwards.
        presenter.load();
    }

    @Override
    public void showResignationForm(File file) {
        // The PDF is handed to the viewer first, and only then does the LCE animator swap the
        // loading or error view for the content view.
        activityDataBinding.content.resignationPdfview.fromFile(file).load();
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutContractResignationSubmitResignationContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showLoading() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutContractResignationSubmitResignationContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showNoFile() {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutContractResignationSubmitResignationContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        // The error view's message and retry button are configured on every call, and the retry
        // listener is replaced each time, so a retry always just calls presenter.load() again.
        errorView.setMessage(getString(R.string.error_no_resignation_file));
        errorView.refreshButton.setTitle(getString(R.string.try_again));
        errorView.refreshButton.getRoot().setVisibility(View.VISIBLE);
        errorView.refreshButton.getRoot().setOnClickListener(v -> presenter.load());
        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showSomethingWentWrong(String message) {
        // Only a toast is shown; the loading, content or error state on screen is left unchanged.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Both the colour and the enabled flag change together, so a disabled card looks inactive
        // and also ignores clicks.
        activityDataBinding.content.submitResignationCardView.setCardBackgroundColor(enabled ? ContextCompat.getColor(this, R.color.blue_bright) : ContextCompat.getColor(this, R.color.disable));
        activityDataBinding.content.submitResignationCardView.setEnabled(enabled);
    }

    @Override
    public void showContractCheckInCompleteScreen() {
        Intent intent = ContractCheckInCompleteActivity.newIntent(this);
        // The screen is started for a result so that onActivityResult can pass its completion back
        // up the stack.
        startActivityForResult(intent, ContractCheckInCompleteActivity.REQUEST_CONTRACT_CHECK_IN_COMPLETE);
    }

    @Override
    public void showLoginScreen() {
        Intent intent = new Intent(this, LoginViewImpl.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the login
        // screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Reuses the generic dialog_contract layout and restyles it for resignation; the view argument
     * is not used.
     */
    final void showResignationDialog(View view) {
        Rect displayRectangle = new Rect();
        Window window = getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_contract, null);

        // The dialog is forced to at least 90% of the visible frame width; for example, a 1080 px
        // wide frame gives a minimum width of 972 px.
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(layout);

        TextView messageText = (TextView) dialog.findViewById(R.id.message_text_view);
        CardView cancelButton = (CardView) dialog.findViewById(R.id.cancel_card_view);
        // The card with id decline_card_view serves as the submit action in this dialog; its label
        // is changed to "submit" below.
        CardView approveButton = (CardView) dialog.findViewById(R.id.decline_card_view);

        TextView titleText = (TextView) dialog.findViewById(R.id.title_text_view);
        TextView approveText = (TextView) dialog.findViewById(R.id.positive_action_text_view);
        View barView = dialog.findViewById(R.id.bar_view);

        // The title is hidden, so only the message and the two actions are shown.
        titleText.setVisibility(View.GONE);
        barView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_red));

        approveText.setTextColor(ContextCompat.getColor(this, R.color.sky_blue));

        approveText.setText(R.string.submit);

        messageText.setText(R.string.submit_resignation_message);

        // With cancelling disabled, back presses and outside taps do nothing, so only the cancel
        // and submit cards can close the dialog.
        dialog.setCancelable(false);

        cancelButton.setOnClickListener(v -> dialog.dismiss());

        approveButton.setOnClickListener(v -> {
            // The confirmation is dismissed before submitting so it does not stay open behind any
            // progress dialog that the submit shows.
            dialog.dismiss();
            presenter.submit();
        });

        dialog.show();
    }

    @Override
    public void showProgressDialog() {
        // A new dialog is created on each call and replaces the stored reference, so
        // hideProgressDialog dismisses only the most recent one.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // The null check and reset make repeated hide calls harmless.
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the result code must match; any other result, such as the user
        // backing out, leaves this screen open.
        if (requestCode == ContractCheckInCompleteActivity.REQUEST_CONTRACT_CHECK_IN_COMPLETE && resultCode == ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE) {
            Intent intent = new Intent();
            // The same result code is forwarded with an empty intent, and the screen then
            // finishes, so the completion reaches whoever started this screen.
            setResult(ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points here, so a newer instance
        // created before this one is destroyed keeps its reference.
        if (submitResignationActivity == this) {
            submitResignationActivity = null;
        }
        super.onDestroy();
    }
}
