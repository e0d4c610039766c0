/*
 * Runs the airline-ticket step of contract check-in. The activity builds its presenter from a
 * shared-preferences properties client, a Retrofit contract service and a scheduler repository,
 * then asks it to load. The presenter fills in the route and cost through the set* view methods
 * and switches between the loading, error and content layouts, which LceAnimator swaps. Accept
 * goes straight to the presenter, while decline passes through a confirmation dialog first. The
 * travel-package and check-in summary screens are opened for a result, and a check-in-complete
 * result from either is relayed to this activity's caller before it finishes.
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
import com.ixtario.myrclportal.databinding.ActivityContractAirlineTicketConfirmationBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAirlineTicketConfirmationContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.AirlineTicketConfirmationContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.AirlineTicketConfirmationPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.utils.AnalyticsUtils;
import com.ixtario.myrclportal.utils.HtmlUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AirlineTicketConfirmationActivity extends
        MVPActivityDataBinding<AirlineTicketConfirmationContract.View, AirlineTicketConfirmationContract.Presenter, ActivityContractAirlineTicketConfirmationBinding>
        implements AirlineTicketConfirmationContract.View {

    /**
     * Request code for callers that start this screen for a result; this class never reads it
     * itself.
     */
    public static final int REQUEST_AIRLINE_TICKET_CONFIRMATION = 10106;

    /**
     * Builds an explicit intent with no extras, so the screen takes no input from its caller and
     * relies on presenter.load() for its data.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AirlineTicketConfirmationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and presenter fields are used only after this call.
        super.onCreate(savedInstanceState);

        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() is not null here because the toolbar was installed as the action
        // bar on the line before.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The header and footer strings are passed through HtmlUtils.fromHtml so that markup in
        // the string resources renders as styled text.
        activityDataBinding.content.airlineTicketHeaderDetailTextView.setText(
                HtmlUtils.fromHtml(getString(R.string.airline_ticket_confirmation_header_message)));

        activityDataBinding.content.airlineTicketFooterDetailTextView.setText(
                HtmlUtils.fromHtml(getString(R.string.airline_ticket_confirmation_footer_message)));

        // The up arrow finishes without calling setResult, so the caller receives the default
        // result.
        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        activityDataBinding.content.acceptAirlineCardView.setOnClickListener(v -> {
            AnalyticsUtils.trackAction("tap", "Accept Air Package");
            presenter.acceptAirlinePackage();
        });

        // Decline goes to the confirmation dialog rather than to the presenter, so it takes two
        // taps to reach declineAirlinePackage.
        activityDataBinding.content.declineAirlineCardView.setOnClickListener(this::showDeclineDialog);

        presenter.load();
    }

    /**
     * The View parameter is unused; it exists only so the method matches View.OnClickListener for
     * the method reference.
     */
    final void showDeclineDialog(View view) {
        Rect displayRectangle = new Rect();
        Window window = AirlineTicketConfirmationActivity.this.getWindow();
        // The visible display frame excludes system decorations, so the dialog width is based on
        // the area the user actually sees.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = (LayoutInflater) AirlineTicketConfirmationActivity.this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root's layout params, which is why a minimum
        // width is set explicitly below.
        View dialogView = inflater.inflate(R.layout.dialog_contract, null);

        // For example, a visible frame 1080 px wide gives a minimum width of (int) 972.0 = 972 px.
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.90f));

        final Dialog dialog = new Dialog(AirlineTicketConfirmationActivity.this);
        // The no-title feature must be requested before setContentView, or Android throws when it
        // is requested after the content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // These lookups work only because the content view was set just above.
        TextView messageTextView = dialog.findViewById(R.id.message_text_view);
        CardView cancelCardView = dialog.findViewById(R.id.cancel_card_view);
        CardView declineCardView = dialog.findViewById(R.id.decline_card_view);

        messageTextView.setText(R.string.decline_airline_ticket_package_dialog_message);
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // cancel or decline cards.
        dialog.setCancelable(false);

        cancelCardView.setOnClickListener(v -> dialog.dismiss());

        declineCardView.setOnClickListener(v -> {
            AnalyticsUtils.trackAction("tap", "Decline Air Package");
            // The dialog is dismissed before the presenter call, so any screen or error the
            // presenter triggers is not covered by it.
            dialog.dismiss();
            presenter.declineAirlinePackage();
        });

        dialog.show();
    }

    @NonNull
    @Override
    public AirlineTicketConfirmationContract.Presenter createPresenter() {
        // Builds the dependency chain by hand, creating a new Retrofit instance and new
        // repositories each time this method is called.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        final PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);

        final ContractWebService contractService = new ContractRetrofit2Service(this, Retrofit2Helper.createRetrofit());
        final ContractRepository contractRepository = new DefaultContractRepository(contractService, propertiesClient);
        final SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();

        return new AirlineTicketConfirmationPresenter(contractRepository, schedulerRepository);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Android 10 and later, meaning API level above 28, wrap the context with ViewPump; API 28
        // and below use Calligraphy instead.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        final LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        final LayoutContractAirlineTicketConfirmationContentViewBinding contentView = activityDataBinding.content;
        final LayoutErrorViewBinding errorView = activityDataBinding.error;

        // A pull-to-refresh load leaves the current layout visible; only a full load swaps in the
        // loading view.
        if (!pullToRefresh) {
            LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
        }
    }

    @Override
    public void showSomethingWentWrong(String message) {
        final LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        final LayoutContractAirlineTicketConfirmationContentViewBinding contentView = activityDataBinding.content;
        final LayoutErrorViewBinding errorView = activityDataBinding.error;

        // The message is bound before the animation so the error view never appears with stale or
        // empty text.
        errorView.setMessage(message);

        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void setFromDestination(String cityName, String countryName, String airportCode) {
        // For example, "Miami", "United States" and "MIA" produce "Miami, United States (MIA)"; a
        // null argument would appear as the text "null".
        String destination = cityName + ", " + countryName + " (" + airportCode + ")";
        activityDataBinding.content.airlinePackage.fromDestinationTextView.setText(destination);
    }

    @Override
    public void setToDestination(String cityName, String countryName, String airportCode) {
        String destination = cityName + ", " + countryName + " (" + airportCode + ")";
        activityDataBinding.content.airlinePackage.toDestinationTextView.setText(destination);
    }

    @Override
    public void setAirlineTicketCost(String airlineCost) {
        // The cost arrives already formatted and only gets a dollar prefix, so "450.00" is shown
        // as "$450.00".
        activityDataBinding.content.airlinePackage.airlinePackageCostTextView.setText("$" + airlineCost);
    }

    @Override
    public void setDestination(String fromDestinationCode, String toDestinationCode) {
        // The short codes fill separate text views from the full destination lines set by
        // setFromDestination and setToDestination.
        activityDataBinding.content.airlinePackage.fromCityTextView.setText(fromDestinationCode);
        activityDataBinding.content.airlinePackage.toCityTextView.setText(toDestinationCode);
    }

    @Override
    public void showContent() {
        final LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        final LayoutContractAirlineTicketConfirmationContentViewBinding contentView = activityDataBinding.content;
        final LayoutErrorViewBinding errorView = activityDataBinding.error;

        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showTravelPackageScreen() {
        Intent intent = TravelPackageConfirmationActivity.newIntent(this);
        // This request code is one of the two that onActivityResult checks.
        startActivityForResult(intent, TravelPackageConfirmationActivity.REQUEST_TRAVEL_PACKAGE_CONFIRMATION);
    }

    @Override
    public void showCheckInSummaryScreen() {
        Intent intent = CheckInSummaryActivity.newIntent(this);
        startActivityForResult(intent, CheckInSummaryActivity.REQUEST_CHECK_IN_SUMMARY);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_airline_ticket_confirmation;
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows a short toast and leaves the current layout in place, unlike
        // showSomethingWentWrong, which swaps in the error view.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Pass a completed check-in result on to the caller and close this screen
        if (data != null && (requestCode == CheckInSummaryActivity.REQUEST_CHECK_IN_SUMMARY || requestCode == TravelPackageConfirmationActivity.REQUEST_TRAVEL_PACKAGE_CONFIRMATION)) {
            // Any other result code leaves this screen open, so the user can accept or decline
            // again.
            if (resultCode == ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE) {
                // A fresh empty intent is used, so no extras from the child screen's data are
                // passed on to the caller.
                Intent intent = new Intent();
                setResult(ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE, intent);
                finish();
            }
        }
    }
}
