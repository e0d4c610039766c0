/*
 * Shows the user's contract offer and routes their answers, acting as the view that a presenter
 * drives through setter calls. createPresenter wires one preferences-backed properties client into
 * both the session manager and the contract repository. onViewCreated must attach the ship adapter
 * and listeners before its first presenter.load, because setShips writes into that adapter.
 * Loading, content and error states are switched with LceAnimator across three sibling roots.
 * showContent resets the contract and no-contract containers, so showNoContract depends on calling
 * it first. Each status setter only toggles visibility and colours from string codes and never
 * reads back earlier state.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.contractmanagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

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
import com.ixtario.myrclportal.databinding.FragmentContractManagementBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementMyAirlineTicketPackageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementMyAssignmentBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementMyTravelPackageBinding;
import com.ixtario.myrclportal.domain.entities.contract.AirlinePackageStatus;
import com.ixtario.myrclportal.domain.entities.contract.ContractStatus;
import com.ixtario.myrclportal.domain.entities.contract.Ship;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.domain.entities.contract.TravelPackageStatus;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.ContractManagementContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.ContractManagementPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.AssignmentCheckInActivity;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.AssignmentDetailsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.ContractCheckInCompleteActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement.ShipAdapter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.List;

/**
 * The user's contract offer: its status and days left, the assignments with their ships, the
 * travel packages, and the button that starts the check-in (accept or decline). A finished
 * check-in comes back with the offer in progress.
 */
public class ContractManagementFragment
        extends MVPFragmentDataBinding<ContractManagementContract.View, ContractManagementContract.Presenter, FragmentContractManagementBinding>
        implements ContractManagementContract.View {

    /**
     * Created in onViewCreated, so setShips must not run before the view exists.
     */
    private ShipAdapter shipAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contract_management;
    }

    /**
     * Builds the presenter's dependencies from the fragment's context: the default
     * SharedPreferences feed one PropertiesClient, which the session manager and the repository
     * share.
     */
    @Override
    public ContractManagementContract.Presenter createPresenter() {
        Context context = getContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        ContractWebService contractWebService = new ContractRetrofit2Service(context, Retrofit2Helper.createRetrofit());
        ContractRepository contractRepository = new DefaultContractRepository(contractWebService, propertiesClient);
        return new ContractManagementPresenter(new LegacySessionManager(propertiesClient), contractRepository,
                new DefaultSchedulerRepository());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutContractManagementContentViewBinding content = fragmentDataBinding.content;

        // The adapter is attached before presenter.load below, so ship results always have
        // somewhere to land.
        shipAdapter = new ShipAdapter();
        content.myAssignment.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        content.myAssignment.recyclerView.setAdapter(shipAdapter);

        // Pull-to-refresh passes true, which keeps showLoading from covering the list, so the
        // swipe spinner is the only progress shown.
        content.swipeRefreshLayout.setOnRefreshListener(() -> presenter.load(true));
        content.myAssignment.viewAssignmentDetailsContainer.setOnClickListener(v -> showContractAssignmentDetailScreen());
        content.viewContractCheckInButton.setTitle("VIEW CONTRACT CHECK-IN");
        content.viewContractCheckInButton.getRoot().setOnClickListener(v ->
                startActivityForResult(AssignmentCheckInActivity.newIntent(getContext()), AssignmentCheckInActivity.REQUEST_ASSIGNMENT_CHECK_IN));

        fragmentDataBinding.error.refreshButton.setTitle("TRY AGAIN");
        // The error screen's retry passes false, so the full loading view replaces the error view.
        fragmentDataBinding.error.refreshButton.buttonCardView.setOnClickListener(v -> presenter.load(false));

        // Package answers show only once the use case reports a package status.
        LayoutContractManagementMyAirlineTicketPackageBinding airline = content.myTravel.airlineTicketPackage;
        airline.acceptAirlineTicketWarningContainer.getRoot().setVisibility(View.GONE);
        airline.declineAirlineTicketWarningContainer.getRoot().setVisibility(View.GONE);
        LayoutContractManagementMyTravelPackageBinding travel = content.myTravel.travelPackage;
        travel.acceptTravelPackageWarningContainer.getRoot().setVisibility(View.GONE);
        travel.declineTravelPackageWarningContainer.getRoot().setVisibility(View.GONE);

        // Called last, after every listener and initial visibility is set, so the presenter's
        // first callbacks find a fully prepared view.
        presenter.load(false);
    }

    /**
     * A check-in that reached its end (accepted, declined or resigned) shows the offer as in
     * progress at once, then as the server has it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and this specific result code must match; any other result,
        // including a cancelled check-in, leaves the screen as it is.
        if (requestCode == AssignmentCheckInActivity.REQUEST_ASSIGNMENT_CHECK_IN
                && resultCode == ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE) {
            presenter.loadInProgressContract();
        }
    }

    /**
     * Stops any swipe spinner and puts the contract container back in place, undoing an earlier
     * no-contract state.
     */
    @Override
    public void showContent() {
        fragmentDataBinding.content.swipeRefreshLayout.setRefreshing(false);
        fragmentDataBinding.content.noContractContainer.setVisibility(View.GONE);
        fragmentDataBinding.content.contractContainer.setVisibility(View.VISIBLE);
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(),
                fragmentDataBinding.error.getRoot());
    }

    /**
     * With pullToRefresh true nothing changes here; the swipe layout's own spinner is already
     * showing.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(),
                    fragmentDataBinding.error.getRoot());
        }
    }

    @Override
    public void showContractAssignmentDetailScreen() {
        startActivityForResult(AssignmentDetailsActivity.newIntent(getContext()),
                AssignmentDetailsActivity.REQUEST_CONTRACT_ASSIGNMENT_DETAILS);
    }

    /**
     * CLEAR_TASK together with NEW_TASK drops every activity in the task, so Back cannot return to
     * this screen once the session is gone.
     */
    @Override
    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    @Override
    public void showSomethingWentWrong() {
        // The refresh button is made visible each time, so the error view always offers a retry
        // through load(false).
        fragmentDataBinding.content.swipeRefreshLayout.setRefreshing(false);
        fragmentDataBinding.error.setMessage(getString(R.string.something_went_wrong));
        fragmentDataBinding.error.refreshButton.buttonCardView.setVisibility(View.VISIBLE);
        LceAnimator.showErrorView(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(),
                fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showNoContract() {
        showNoContract("You have no contract offer to answer.");
    }

    @Override
    public void showAutoCancelledContract() {
        showNoContract("Your contract offer was cancelled because it was not answered in time.");
    }

    /**
     * showContent runs first because it makes contractContainer visible; the two lines after it
     * then hide that container and show the message instead, so this order must be kept.
     */
    private void showNoContract(String message) {
        showContent();
        fragmentDataBinding.content.noContractTextView.setText(message);
        fragmentDataBinding.content.contractContainer.setVisibility(View.GONE);
        fragmentDataBinding.content.noContractContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A null status throws NullPointerException at the String switch, so callers must pass a code.
     * An unknown code is shown as it stands, so "X" becomes "Contract offer: X". The in-progress
     * container is shown only for IN_PROGRESS and hidden for every other code.
     */
    @Override
    public void setContractStatus(String status) {
        String text;
        switch (status) {
            case ContractStatus.PENDING:
                text = "Pending your answer";
                break;
            case ContractStatus.ACCEPTED:
                text = "Accepted";
                break;
            case ContractStatus.DECLINED:
                text = "Declined";
                break;
            case ContractStatus.IN_PROGRESS:
                text = "In progress";
                break;
            case ContractStatus.SUBMITTED_AS_CONFIRMED:
                text = "Submitted and confirmed";
                break;
            default:
                text = status;
        }
        fragmentDataBinding.content.contractStatusTextView.setText("Contract offer: " + text);
        fragmentDataBinding.content.inProgressContainer.getRoot().setVisibility(
                ContractStatus.IN_PROGRESS.equals(status) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWarningVisible(boolean show) {
        fragmentDataBinding.content.warningContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAssignmentsCount(int count) {
        fragmentDataBinding.content.myAssignment.assignmentsCountTextView.setText(String.valueOf(count));
    }

    /**
     * The contract status code and whether the system, not the user, set it.
     */
    @Override
    public void setAssignmentStatus(String code, String isSystem) {
        LayoutContractManagementMyAssignmentBinding myAssignment = fragmentDataBinding.content.myAssignment;
        // At most one of these three flags is true, because a code can equal only one constant; a
        // code matching none hides all four warnings and leaves the header gray.
        boolean declined = ContractStatus.DECLINED.equals(code);
        boolean accepted = ContractStatus.ACCEPTED.equals(code);
        boolean confirmed = ContractStatus.SUBMITTED_AS_CONFIRMED.equals(code);
        // Example: code ACCEPTED with SYSTEM_UPDATED shows only the auto-accepted warning and a
        // green header, while the same code without it shows the normal accept warning.
        boolean bySystem = Status.SYSTEM_UPDATED.equals(isSystem);
        myAssignment.declineAssignmentWarningContainer.setVisibility(declined ? View.VISIBLE : View.GONE);
        myAssignment.acceptAssignmentWarningContainer.setVisibility(accepted && !bySystem ? View.VISIBLE : View.GONE);
        myAssignment.autoAcceptedAssignmentWarningContainer.setVisibility(accepted && bySystem ? View.VISIBLE : View.GONE);
        myAssignment.submittedConfirmedAssignmentWarningContainer.setVisibility(confirmed ? View.VISIBLE : View.GONE);
        myAssignment.statusHeader.setBackgroundColor(statusColor(accepted || confirmed, declined));
    }

    /**
     * Replaces the whole list rather than merging, so a reload with fewer ships leaves no stale
     * rows.
     */
    @Override
    public void setShips(List<Ship> ships) {
        shipAdapter.clear();
        shipAdapter.addAll(ships);
        shipAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTravelDetailsVisible(boolean show) {
        fragmentDataBinding.content.myTravel.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The status of the travel card as a whole: the contract's while in progress or confirmed,
     * else the packages' own.
     */
    @Override
    public void setTravelDetailsStatus(Status status) {
        // A null status counts as neither accepted nor declined, which gives the gray header.
        boolean accepted = status != null && (status.isAccepted() || status.isConfirmed());
        boolean declined = status != null && status.isDeclined();
        fragmentDataBinding.content.myTravel.statusHeader.setBackgroundColor(statusColor(accepted, declined));
    }

    /**
     * Accepted wins when both flags are true; with neither set the colour is gray. The resource is
     * resolved through getContext, so this must run while the fragment is attached.
     */
    private int statusColor(boolean accepted, boolean declined) {
        int color = accepted ? R.color.green : declined ? R.color.dark_red : R.color.gray;
        return ContextCompat.getColor(getContext(), color);
    }

    @Override
    public void setExpiryVisible(boolean show) {
        fragmentDataBinding.content.expiryContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Only exactly 1 takes the singular; 0 reads "0 days left to answer your offer."
     */
    @Override
    public void setRemainingDay(int day) {
        fragmentDataBinding.content.remainingDayTextView.setText(
                day == 1 ? "1 day left to answer your offer." : day + " days left to answer your offer.");
    }

    @Override
    public void setTravelPackageVisible(boolean show) {
        fragmentDataBinding.content.myTravel.travelPackage.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives whether the contract was accepted: then a declined ticket was the user's choice,
     * else the offer's decline took the flight with it.
     */
    @Override
    public void setFlightDeclineMessage(boolean contractAccepted) {
        fragmentDataBinding.content.myTravel.airlineTicketPackage.declineAirlineTicketWarningContainer.declineWarningText.setText(
                contractAccepted ? R.string.contract_management_warning_decline_airline_ticket
                        : R.string.contract_management_warning_auto_decline_flight_offer);
    }

    @Override
    public void setHotelTransferDeclineMessage(boolean contractAccepted) {
        fragmentDataBinding.content.myTravel.travelPackage.declineTravelPackageWarningContainer.declineWarningText.setText(
                contractAccepted ? R.string.contract_management_warning_decline_travel_package
                        : R.string.contract_management_warning_auto_decline_hotel_transfer_offer);
    }

    @Override
    public void setAirlinePackageDetailsVisible(boolean show) {
        fragmentDataBinding.content.myTravel.airlineTicketPackage.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives, in this order, the first flight's departure airport, the last flight's arrival
     * airport and the ticket cost.
     */
    @Override
    public void setAirlinePackageDetails(String departure, String arrival, String cost) {
        // Example: departure "A", arrival "B" and cost "120" show "A - B" and "$120"; the cost is
        // expected without its own currency sign.
        LayoutContractManagementMyAirlineTicketPackageBinding airline = fragmentDataBinding.content.myTravel.airlineTicketPackage;
        airline.departureArrivalTextView.setText(departure + " - " + arrival);
        airline.airlineTicketCostTextView.setText("$" + cost);
    }

    @Override
    public void setAirlinePackageStatus(String status) {
        LayoutContractManagementMyAirlineTicketPackageBinding airline = fragmentDataBinding.content.myTravel.airlineTicketPackage;
        boolean accepted = AirlinePackageStatus.ACCEPTED.equals(status);
        // A declined contract code also shows the ticket's decline warning, so the card reflects a
        // decline that came from the offer itself; setFlightDeclineMessage picks the wording.
        boolean declined = AirlinePackageStatus.DECLINED.equals(status) || ContractStatus.DECLINED.equals(status);
        airline.acceptAirlineTicketWarningContainer.getRoot().setVisibility(accepted ? View.VISIBLE : View.GONE);
        airline.declineAirlineTicketWarningContainer.getRoot().setVisibility(declined ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTravelPackageStatus(String status) {
        LayoutContractManagementMyTravelPackageBinding travel = fragmentDataBinding.content.myTravel.travelPackage;
        boolean accepted = TravelPackageStatus.ACCEPTED.equals(status);
        // Same rule as the airline card: a package decline or a contract decline shows the decline
        // warning, and any other code hides both warnings.
        boolean declined = TravelPackageStatus.DECLINED.equals(status) || ContractStatus.DECLINED.equals(status);
        travel.acceptTravelPackageWarningContainer.getRoot().setVisibility(accepted ? View.VISIBLE : View.GONE);
        travel.declineTravelPackageWarningContainer.getRoot().setVisibility(declined ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTravelPackageDetails(String cost) {
        // The cost is shown with a "$" prefix, in the same format as the airline ticket cost.
        fragmentDataBinding.content.myTravel.travelPackage.travelPackageCostTextView.setText("$" + cost);
    }

    @Override
    public void setViewContractCheckInVisible(boolean show) {
        fragmentDataBinding.content.viewContractCheckInButton.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
