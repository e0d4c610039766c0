/*
 * Activity that shows a contract check-in summary, lets the user submit it, and passes a completed
 * check-in back to whoever opened it. createPresenter builds the presenter from its session,
 * contract and scheduler repositories, and the base class supplies the data binding and presenter
 * fields. onCreate wires the toolbar, submit button and list, then asks the presenter to load. The
 * presenter calls back into the view methods to switch between the loading, content and error
 * layouts, fill the list, show a progress dialog, or switch the button into resignation mode. The
 * check-in-complete and contract-agreement screens are both started for a result, and
 * onActivityResult relays their completion code to this screen's caller.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contractmanagement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.ActivityContractCheckInSummaryBinding;
import com.ixtario.myrclportal.databinding.LayoutContractCheckInSummaryContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.CheckInSummaryContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.CheckInSummaryPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.resignation.ContractAgreementActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement.AirlinePackageDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement.AssignmentDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement.TravelPackageDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegatesManager;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.ListDelegationAdapter;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CheckInSummaryActivity extends MVPActivityDataBinding<CheckInSummaryContract.View,
        CheckInSummaryContract.Presenter, ActivityContractCheckInSummaryBinding>
        implements CheckInSummaryContract.View {

    /**
     * Request code exposed for callers that start this screen for a result.
     */
    public static final int REQUEST_CHECK_IN_SUMMARY = 10106;

    /**
     * Created in onCreate before presenter.load, so setDisplayableItems must not run before
     * onCreate.
     */
    private ListDelegationAdapter listDelegationAdapter;

    /**
     * Holds the open progress dialog so hideProgressDialog can dismiss it; it is null when no
     * dialog is open.
     */
    private MaterialDialog materialDialog;

    /**
     * Carries no extras; everything the screen shows comes from the presenter's load.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CheckInSummaryActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and presenter fields used below come from the base class, and every use of
        // them here follows this call.
        super.onCreate(savedInstanceState);
        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Leaving through the up arrow sets no result, so the caller gets the platform's default
        // result code.
        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // Default submit behaviour, which tracks the tap and submits.
        // showCheckinSummaryForResignation replaces this listener.
        activityDataBinding.content.submitCardView.setOnClickListener(v -> {
            AnalyticsUtils.trackAction("tap", "Check In");
            presenter.submit();
        });


        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listDelegationAdapter = new ListDelegationAdapter<>();

        // The three delegates registered here are what the adapter uses to render the items passed
        // to setDisplayableItems.
        AdapterDelegatesManager delegatesManager = listDelegationAdapter.getDelagatesManager();
        delegatesManager.addDelegate(new AssignmentDelegationAdapter());
        delegatesManager.addDelegate(new AirlinePackageDelegationAdapter());
        delegatesManager.addDelegate(new TravelPackageDelegationAdapter());

        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activityDataBinding.content.recyclerView.setAdapter(listDelegationAdapter);
        // Runs last so the adapter is already attached when the presenter delivers items through
        // setDisplayableItems.
        presenter.load(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // SDK versions above P (API 28) get the ViewPump wrapper and older ones get the
        // Calligraphy wrapper, so exactly one font wrapper is applied.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    @NonNull
    public CheckInSummaryContract.Presenter createPresenter() {
        // One properties client over the default shared preferences is shared by the session
        // manager and the contract repository, so both read and write the same store.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        ContractWebService contractWebService = new ContractRetrofit2Service(this, Retrofit2Helper.createRetrofit());
        ContractRepository contractRepository = new DefaultContractRepository(contractWebService, propertiesClient);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new CheckInSummaryPresenter(sessionRepository, contractRepository, schedulerRepository);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        final LayoutLoadingViewBinding loadingViewBinding = activityDataBinding.loading;
        final LayoutContractCheckInSummaryContentViewBinding contentViewBinding = activityDataBinding.content;
        final LayoutErrorViewBinding errorViewBinding = activityDataBinding.error;

        // On a pull-to-refresh the current views stay as they are. Only a plain load animates to
        // the loading layout.
        if (!pullToRefresh) {
            LceAnimator.showLoading(loadingViewBinding.getRoot(), contentViewBinding.getRoot(), errorViewBinding.getRoot());
        }
    }

    @Override
    public void setDisplayableItems(List<DisplayableItem> displayableItems) {
        // Replaces the whole list and rebinds every row. It does not switch to the content layout;
        // showContent does that separately.
        listDelegationAdapter.setItems(displayableItems);
        listDelegationAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSomethingWentWrong(String message) {
        final LayoutLoadingViewBinding loadingViewBinding = activityDataBinding.loading;
        final LayoutContractCheckInSummaryContentViewBinding contentViewBinding = activityDataBinding.content;
        final LayoutErrorViewBinding errorViewBinding = activityDataBinding.error;

        // The message is bound before the animation so the error layout never appears with stale
        // text.
        errorViewBinding.setMessage(message);

        LceAnimator.showErrorView(loadingViewBinding.getRoot(), contentViewBinding.getRoot(), errorViewBinding.getRoot());
    }

    @Override
    public void showContent() {
        final LayoutLoadingViewBinding loadingViewBinding = activityDataBinding.loading;
        final LayoutContractCheckInSummaryContentViewBinding contentViewBinding = activityDataBinding.content;
        final LayoutErrorViewBinding errorViewBinding = activityDataBinding.error;

        LceAnimator.showContent(loadingViewBinding.getRoot(), contentViewBinding.getRoot(), errorViewBinding.getRoot());
    }

    @Override
    public void showProgressDialog() {
        // Indeterminate and not cancelable, so the user cannot dismiss it; it stays up until
        // hideProgressDialog runs.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // The null check makes a repeated call, or a call with no dialog open, do nothing.
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showContractCheckInCompleteScreen() {
        final Intent intent = ContractCheckInCompleteActivity.newIntent(this);
        // The result comes back through onActivityResult under this request code.
        startActivityForResult(intent, ContractCheckInCompleteActivity.REQUEST_CONTRACT_CHECK_IN_COMPLETE);
    }

    @Override
    public void showCheckinSummaryForResignation() {
        // Puts the screen into resignation mode. The label becomes Next, and the tap goes to
        // confirmStartOfResignationWorkflow instead of submit, with no analytics tracking.
        activityDataBinding.content.submitCardLabel.setText("Next");
        activityDataBinding.content.submitCardView.setOnClickListener(v -> presenter.confirmStartOfResignationWorkflow());

    }

    @Override
    public void showResignationWorkflowStartDialog() {
        // Sizes the dialog to 90% of the visible display frame's width; for example, a 1080-pixel
        // frame gives a minimum width of (int)(1080 × 0.9) = 972 pixels.
        final Rect displayRectangle = new Rect();
        final Window window = CheckInSummaryActivity.this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        final LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = layoutInflater.inflate(R.layout.dialog_contract, null);
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        final TextView messageTextView = (TextView) dialog.findViewById(R.id.message_text_view);
        final CardView cancelCardView = (CardView) dialog.findViewById(R.id.cancel_card_view);
        final CardView declineCardView = (CardView) dialog.findViewById(R.id.decline_card_view);
        final TextView titleTextView = (TextView) dialog.findViewById(R.id.title_text_view);
        final TextView positiveActionTextView = (TextView) dialog.findViewById(R.id.positive_action_text_view);
        final View barView = dialog.findViewById(R.id.bar_view);

        titleTextView.setVisibility(View.GONE);
        // The title is hidden and the accent bar and action text use dark red to mark a
        // confirmation that starts the resignation workflow.
        barView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_red));
        messageTextView.setText(R.string.start_resignation_workflow_confirmation_message);
        // Not cancelable, so back and outside taps are ignored; only the cancel card or the
        // decline card closes the dialog.
        dialog.setCancelable(false);
        cancelCardView.setOnClickListener(v -> dialog.dismiss());
        positiveActionTextView.setText(R.string.confirm);
        positiveActionTextView.setTextColor(ContextCompat.getColor(this, R.color.dark_red));
        // The decline card is the one that proceeds: it closes the dialog and opens the
        // resignation workflow screen.
        declineCardView.setOnClickListener(v -> {
            dialog.dismiss();
            showResignationWorkflowScreen();
        });
        dialog.show();
    }

    @Override
    public void showResignationWorkflowScreen() {
        final Intent intent = ContractAgreementActivity.newIntent(this);
        // A completion from this screen is handled in onActivityResult together with the
        // check-in-complete screen.
        startActivityForResult(intent, ContractAgreementActivity.REQUEST_CONTRACT_AGREEMENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_check_in_summary;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass a completed check-in back to the caller
        if (requestCode == ContractCheckInCompleteActivity.REQUEST_CONTRACT_CHECK_IN_COMPLETE || requestCode == ContractAgreementActivity.REQUEST_CONTRACT_AGREEMENT) {
            // Both request codes are checked against the check-in-complete screen's result code.
            // Any other result, including a cancel, leaves this screen open.
            if (resultCode == ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE) {
                // The intent is empty; the caller only needs the result code.
                final Intent resultIntent = new Intent();
                setResult(ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE, resultIntent);
                finish();
            }
        }
    }
}
