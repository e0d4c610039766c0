/*
 * Runs the assignment check-in screen: it lists assignments, lets the user accept or decline, and
 * sends the outcome of the follow-up screens back to its caller. onCreate wires the buttons to the
 * presenter built in createPresenter, then calls load. The View methods below switch between the
 * loading, content and error layouts, change which buttons are visible, or open follow-up screens
 * for a result. onActivityResult passes a chosen decline reason back to the presenter, or finishes
 * this screen once a follow-up screen reports that check-in is complete.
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
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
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
import com.ixtario.myrclportal.databinding.ActivityContractAssignmentCheckInBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAssignmentCheckInContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.AssignmentCheckInContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.AssignmentCheckInPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement.AssignmentAdapter;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AssignmentCheckInActivity extends MVPActivityDataBinding<AssignmentCheckInContract.View, AssignmentCheckInContract.Presenter, ActivityContractAssignmentCheckInBinding> implements AssignmentCheckInContract.View {

    /**
     * Public request code for callers that start this screen with startActivityForResult and
     * newIntent.
     */
    public static final int REQUEST_ASSIGNMENT_CHECK_IN = 10105;

    /**
     * Created once in onCreate and reused; showAssignments replaces its contents instead of
     * building a new adapter.
     */
    private AssignmentAdapter assignmentAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, AssignmentCheckInActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(activityDataBinding.toolbar);

        // setSupportActionBar has just installed the toolbar, so the action bar used below comes
        // from it.
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Finishing here sets no result, so the caller gets the platform default of
        // RESULT_CANCELED.
        activityDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        assignmentAdapter = new AssignmentAdapter(R.layout.adapter_contract_assignment);

        activityDataBinding.content.recyclerView.setAdapter(assignmentAdapter);

        // The accept card records an analytics tap before asking the presenter to accept; the next
        // button below calls the same presenter method without tracking.
        activityDataBinding.content.acceptAssignmentCardView.setOnClickListener(v -> {
            AnalyticsUtils.trackAction("tap", "Accept Assignment");
            presenter.acceptContract();
        });

        // Declining does not go to the presenter directly; it first asks for confirmation in a
        // dialog.
        activityDataBinding.content.declineAssignmentCardView.setOnClickListener(this::showDeclineDialog);

        activityDataBinding.content.next.setOnClickListener(v -> presenter.acceptContract());

        // Called last so the adapter and all listeners exist before any data or navigation can
        // arrive.
        presenter.load();
    }

    /**
     * Takes a View so it can serve as the decline card's click listener through a method
     * reference; the argument is otherwise ignored.
     */
    final void showDeclineDialog(View view) {
        Rect displayRectangle = new Rect();
        Window window = this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_contract, null);

        // Gives the dialog 90% of the visible window width, for example 1080 px wide becomes 972
        // px.
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);


        // These lookups run after setContentView, because before that the dialog has no views to
        // find.
        TextView messageTextView = (TextView) dialog.findViewById(R.id.message_text_view);
        CardView cancelCardView = (CardView) dialog.findViewById(R.id.cancel_card_view);
        CardView declineCardView = (CardView) dialog.findViewById(R.id.decline_card_view);
        TextView titleTextView = (TextView) dialog.findViewById(R.id.title_text_view);
        ImageView iconImageview = (ImageView) dialog.findViewById(R.id.icon_image_view);

        // The shared dialog layout is reused here with only the message and the two buttons shown.
        titleTextView.setVisibility(View.GONE);
        iconImageview.setVisibility(View.GONE);

        messageTextView.setText(R.string.decline_assignment_offer_dialog_message);

        // Back presses and outside taps cannot close the dialog, so it closes only through cancel
        // or decline.
        dialog.setCancelable(false);

        // if cancel button is clicked, close the custom dialog
        cancelCardView.setOnClickListener(v -> dialog.dismiss());

        // Decline records the tap, closes the dialog, and only then asks the presenter for the
        // decline reasons it needs for the reason screen.
        declineCardView.setOnClickListener(v -> {
            AnalyticsUtils.trackAction("tap", "Decline Assignment");

            dialog.dismiss();
            presenter.loadDeclineReasons();
        });

        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // API levels 29 and above wrap the context with ViewPump; older levels use Calligraphy.
        if (Build.VERSION.SDK_INT > 28)
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        else
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @NonNull
    @Override
    public AssignmentCheckInContract.Presenter createPresenter() {
        // Builds the presenter's dependencies by hand: preferences feed the properties client,
        // which the contract repository uses together with the web service.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        ContractWebService contractWebService = new ContractRetrofit2Service(this, Retrofit2Helper.createRetrofit());
        ContractRepository contractRepository = new DefaultContractRepository(contractWebService, propertiesClient);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();

        return new AssignmentCheckInPresenter(contractRepository, schedulerRepository);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutContractAssignmentCheckInContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;

        // A pull-to-refresh load keeps the current views on screen; only a full load swaps to the
        // loading layout.
        if (!pullToRefresh) {
            LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
        }
    }

    @Override
    public void showAssignments(List<Assignment> assignments) {
        // Clears the adapter before adding, so a repeated load replaces the list instead of
        // appending to it.
        assignmentAdapter.clear();
        assignmentAdapter.addAll(assignments);
        assignmentAdapter.notifyDataSetChanged();

        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutContractAssignmentCheckInContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;

        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showSomethingWentWrong(String message) {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutContractAssignmentCheckInContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;

        // The message is bound before the error layout is animated in, so it never appears without
        // its text.
        errorView.setMessage(message);

        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void setButton(boolean isSubmitted) {
        // The two controls are exclusive: a submitted state shows only the next button, otherwise
        // only the accept and decline container.
        activityDataBinding.content.next.setVisibility(isSubmitted ? View.VISIBLE : View.GONE);
        activityDataBinding.content.assignmentCheckInContainer.setVisibility(isSubmitted ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showAirlinePackageScreen() {
        // Each follow-up screen is started for a result; its request code is matched in
        // onActivityResult.
        Intent intent = AirlineTicketConfirmationActivity.newIntent(this);

        startActivityForResult(intent, AirlineTicketConfirmationActivity.REQUEST_AIRLINE_TICKET_CONFIRMATION);
    }

    @Override
    public void showTravelPackageScreen() {
        Intent intent = TravelPackageConfirmationActivity.newIntent(this);

        startActivityForResult(intent, TravelPackageConfirmationActivity.REQUEST_TRAVEL_PACKAGE_CONFIRMATION);
    }

    @Override
    public void showCheckInSummaryScreen() {
        Intent intent = CheckInSummaryActivity.newIntent(this);

        startActivityForResult(intent, CheckInSummaryActivity.REQUEST_CHECK_IN_SUMMARY);
    }

    @Override
    public void showDeclineReasonScreen(List<DeclineReason> declineReasons) {
        // Passes the decline note text and the reasons list so the reason screen can offer a
        // choice.
        Intent intent = DeclineReasonActivity.newIntent(this, getString(R.string.decline_assignment_offer_note), declineReasons);

        startActivityForResult(intent, DeclineReasonActivity.REQUEST_DECLINE_REASON);
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows a short toast and leaves the current layout as it is, unlike
        // showSomethingWentWrong.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_assignment_check_in;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without an Intent is ignored, so a follow-up screen must return data for its
        // result to be handled here.
        if (data != null) {
            // A decline result is used only when the request code, result code and reason extra
            // all match; the reason is then handed to the presenter.
            if (requestCode == DeclineReasonActivity.REQUEST_DECLINE_REASON && resultCode == DeclineReasonActivity.RESULT_DECLINE_REASON && data.hasExtra(DeclineReasonActivity.KEY_DECLINE_REASON)) {
                DeclineReason declineReason = (DeclineReason) data.getSerializableExtra(DeclineReasonActivity.KEY_DECLINE_REASON);

                presenter.setDeclineReason(declineReason);
            } else if ((requestCode == AirlineTicketConfirmationActivity.REQUEST_AIRLINE_TICKET_CONFIRMATION || requestCode == TravelPackageConfirmationActivity.REQUEST_TRAVEL_PACKAGE_CONFIRMATION || requestCode == CheckInSummaryActivity.REQUEST_CHECK_IN_SUMMARY) && resultCode == ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE) {
                Intent intent = new Intent();

                // Sets an empty Intent, not null, so a caller that also requires non-null data, as
                // this method does, will still handle the result.
                setResult(ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE, intent);

                finish();
            }
        }
    }
}
