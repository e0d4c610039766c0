/*
 * Screen where the user accepts or declines a travel package during contract check-in, with the
 * package cost supplied through the view interface. onCreate sets up the toolbar, the HTML header
 * and footer text and the two card buttons, then calls presenter.load(). The loading, content and
 * error views are switched with LceAnimator by the view methods the presenter calls. Declining
 * passes through a confirmation dialog before presenter.declineTravelPackage(). When the check-in
 * summary screen reports completion, this activity passes the same result code back to its caller
 * and finishes.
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
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.ContractRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultContractRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.databinding.ActivityContractTravelPackageConfirmationBinding;
import com.ixtario.myrclportal.databinding.LayoutContractTravelPackageConfirmationContentVewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.TravelPackageConfirmationContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.TravelPackageConfirmationPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.utils.AnalyticsUtils;
import com.ixtario.myrclportal.utils.HtmlUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TravelPackageConfirmationActivity
        extends MVPActivityDataBinding<TravelPackageConfirmationContract.View,
        TravelPackageConfirmationContract.Presenter,
        ActivityContractTravelPackageConfirmationBinding>
        implements TravelPackageConfirmationContract.View {

    /**
     * Request code a caller can use when starting this screen for a result.
     */
    public final static int REQUEST_TRAVEL_PACKAGE_CONFIRMATION = 10107;

    /**
     * Explicit intent with no extras, so the screen takes no input data and gets everything it
     * shows from the presenter.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, TravelPackageConfirmationActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar must be installed as the support action bar first, or getSupportActionBar()
        // would not return it for the up-arrow settings below. Tapping the arrow finishes without
        // calling setResult.
        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        activityDataBinding.toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });

        // The string resources contain HTML markup, so they go through HtmlUtils.fromHtml rather
        // than being shown as raw text.
        activityDataBinding.content.travelPackageHeaderDetailTextView.setText(HtmlUtils.fromHtml(getString(R.string.travel_package_confirmation_header_message)));
        activityDataBinding.content.travelPackageFooterDetailTextView.setText(HtmlUtils.fromHtml(getString(R.string.travel_package_confirmation_footer_message)));

        // Accepting calls the presenter straight away, with no confirmation step, unlike
        // declining.
        activityDataBinding.content.acceptTravelPackageCardView.setOnClickListener((view) -> {
            AnalyticsUtils.trackAction("tap", "Accept Travel Packate");
            presenter.acceptTravelPackage();
        });
        activityDataBinding.content.declineTravelPackageCardView.setOnClickListener(this::showDeclineDialog);
        // load() runs last, after every listener is bound, so whatever the presenter shows in
        // response finds the views ready.
        presenter.load();
    }

    /**
     * Builds a confirmation dialog whose minimum width is 90% of the visible window frame,
     * truncated to int; a 1080 px wide frame gives 972 px. The layout is inflated with a null
     * parent, so the width is set explicitly here.
     */
    final void showDeclineDialog(View view) {
        Rect displayRect = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRect);
        View dialogContent = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_contract, null);
        dialogContent.setMinimumWidth((int) (displayRect.width() * 0.90f));
        Dialog dialog = new Dialog(this);
        // Android requires the no-title feature to be requested before setContentView, so this
        // order must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogContent);

        // These lookups only work after setContentView has attached the inflated layout to the
        // dialog.
        TextView messageTextView = dialog.findViewById(R.id.message_text_view);
        CardView cancelCardView = dialog.findViewById(R.id.cancel_card_view);
        CardView declineCardView = dialog.findViewById(R.id.decline_card_view);

        messageTextView.setText(R.string.decline_travel_package_dialog_message);

        // Back press and outside taps do not close the dialog; only the cancel and decline cards
        // dismiss it.
        dialog.setCancelable(false);

        cancelCardView.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        // The dialog is dismissed before the presenter is called, so it does not stay over
        // whatever the presenter shows next.
        declineCardView.setOnClickListener((v) -> {
            AnalyticsUtils.trackAction("tap", "Decline Travel Packate");
            dialog.dismiss();
            presenter.declineTravelPackage();
        });

        dialog.show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_travel_package_confirmation;
    }

    @NonNull
    @Override
    public TravelPackageConfirmationContract.Presenter createPresenter() {
        // Builds the presenter's dependencies. Default shared preferences back the properties
        // client, and the Retrofit web service and properties together form the contract
        // repository. Each call creates new instances.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient properties = new SharedPreferencesPropertiesClient(sharedPrefs);

        ContractWebService contractWebService =
                new ContractRetrofit2Service(this, Retrofit2Helper.createRetrofit());

        ContractRepository repository = new DefaultContractRepository(contractWebService, properties);

        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();

        return new TravelPackageConfirmationPresenter(repository, schedulerRepository);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // API levels above 28 wrap the base context with ViewPump; older ones use Calligraphy.
        // Inflation then passes through whichever library is wrapped in.
        if (Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        LayoutLoadingViewBinding loading = activityDataBinding.loading;
        LayoutContractTravelPackageConfirmationContentVewBinding content = activityDataBinding.content;
        LayoutErrorViewBinding error = activityDataBinding.error;

        // On a pull-to-refresh the current content stays visible; only a full load swaps in the
        // loading view.
        if (!pullToRefresh) {
            LceAnimator.showLoading(loading.getRoot(), content.getRoot(), error.getRoot());
        }
    }

    @Override
    public void showSomethingWentWrong(String errorMessage) {
        LayoutLoadingViewBinding loading = activityDataBinding.loading;
        LayoutContractTravelPackageConfirmationContentVewBinding content = activityDataBinding.content;
        LayoutErrorViewBinding error = activityDataBinding.error;

        // The message is bound before the error view is animated in, so it appears with the view
        // already filled in.
        error.setMessage(errorMessage);

        LceAnimator.showErrorView(loading.getRoot(), content.getRoot(), error.getRoot());
    }

    @Override
    public void showContent() {

        LayoutLoadingViewBinding loading = activityDataBinding.loading;
        LayoutContractTravelPackageConfirmationContentVewBinding content = activityDataBinding.content;
        LayoutErrorViewBinding error = activityDataBinding.error;

        LceAnimator.showContent(loading.getRoot(), content.getRoot(), error.getRoot());
    }

    @Override
    public void setTravelPackageCost(String cost) {
        // The cost string is shown as given with a "$" prefix and no formatting; "150.00" becomes
        // "$150.00".
        activityDataBinding.content.travelPackage.travelPackageCostTextView.setText("$" + cost);
    }

    @Override
    public void showCheckInSummaryScreen() {
        Intent intent = CheckInSummaryActivity.newIntent(this);
        // Started for a result, so onActivityResult can pass a completed check-in back to this
        // screen's caller.
        startActivityForResult(intent, CheckInSummaryActivity.REQUEST_CHECK_IN_SUMMARY);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent passes nothing back, even when the request and result codes match.
        if (data != null) {
            // Check-in summary finished successfully: pass the result back and close
            if (requestCode == CheckInSummaryActivity.REQUEST_CHECK_IN_SUMMARY && resultCode == ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE) {
                // An empty intent is returned rather than null, so a caller that checks data for
                // null the same way still gets the result.
                Intent i = new Intent();
                setResult(ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE, i);
                finish();
            }
        }
    }
}
