/*
 * Hosts the assignment confirmation screen, which switches between loading, content and error
 * panes as the presenter reports back. createPresenter builds the presenter from one API client
 * and a shared-preferences properties client, shared by the session, assignment and confirmation
 * managers. onViewCreated wires the list adapter and swipe refresh, then starts the first load;
 * the presenter answers through the show methods, which fill the adapter or set the error pane's
 * message. Confirm and decline taps open dialogs, and the decline path and document taps can start
 * other activities. Any activity result triggers a reload in refresh mode.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.AssignmentConfirmationManager;
import com.ixtario.myrclportal.data.managers.AssignmentManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentAssignmentConfirmationBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentConfirmationContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentConfirmationRepository;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.assignment.AssignmentConfirmationDeclineReasonUseCase;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.assignment.AssignmentConfirmationContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.AssignmentConfirmationPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.AssignmentConfirmationDeclineReasonActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.DocumentActionsActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.AssignmentConfirmationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.ConfirmationViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.RequiredDocumentViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;
import com.ixtario.myrclportal.utils.AnalyticsUtils;
import com.ixtario.myrclportal.utils.DynamicFormsValidatorUtils;
import com.ixtario.myrclportal.utils.HtmlUtils;

import java.util.List;

public class AssignmentConfirmationFragment extends MVPFragmentDataBinding<AssignmentConfirmationContract.View, AssignmentConfirmationContract.Presenter, FragmentAssignmentConfirmationBinding> implements AssignmentConfirmationContract.View, SwipeRefreshLayout.OnRefreshListener, ConfirmationViewHolder.OnConfirmationClickListener, RequiredDocumentViewHolder.OnRequiredDocumentClickListener {
    /**
     * Set in onViewCreated, so showAssignment relies on the view having been created before the
     * presenter delivers entries.
     */
    private AssignmentConfirmationAdapter assignmentConfirmationAdapter;
    /**
     * Keeps the currently shown progress dialog so hideProgressDialog can dismiss it; it is null
     * when no dialog is held.
     */
    private MaterialDialog materialDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_confirmation;
    }

    @Override
    public AssignmentConfirmationContract.Presenter createPresenter() {
        Context context = getContext();
        ApiClient apiClient = new RclApiClient();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        // Both managers receive the same ApiClient and PropertiesClient, and the session manager
        // gets the same properties client, so all three read the default shared preferences.
        AssignmentRepository assignmentRepository = new AssignmentManager(context, apiClient, propertiesClient);
        AssignmentConfirmationRepository assignmentConfirmationRepository = new AssignmentConfirmationManager(apiClient, propertiesClient);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        return new AssignmentConfirmationPresenter(sessionRepository, assignmentRepository, assignmentConfirmationRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        SwipeRefreshLayout swipeRefreshLayout = fragmentDataBinding.content.swiperefreshlayout;
        RecyclerView recyclerView = fragmentDataBinding.content.recyclerview;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        assignmentConfirmationAdapter = new AssignmentConfirmationAdapter();

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(assignmentConfirmationAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        assignmentConfirmationAdapter.setOnConfirmationClickListener(this);
        assignmentConfirmationAdapter.setOnRequiredDocumentClickListener(this);

        // The first load passes false, so showLoading swaps the whole screen to the loading pane
        // instead of relying on the swipe spinner.
        presenter.loadAssignment(false);
    }

    @Override
    public void onRefresh() {
        // A pull to refresh passes true, so showLoading leaves the current pane in place and the
        // SwipeRefreshLayout's own spinner shows progress.
        presenter.loadAssignment(true);
    }

    @Override
    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task before login
        // starts, so back cannot return here. finish() then closes the host activity as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        // The message only appears as a toast; the visible pane is not changed, but the swipe
        // spinner is stopped so a refresh does not spin forever.
        fragmentDataBinding.content.swiperefreshlayout.setRefreshing(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        LayoutAssignmentConfirmationContentViewBinding contentView = fragmentDataBinding.content;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;

        // When pullToRefresh is true nothing is done here, because the swipe spinner is already
        // showing.
        if (!pullToRefresh)
            LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showAssignment(List<Entry> entryList) {
        // The list is replaced wholesale: it is cleared, every new entry is added, and a full
        // notifyDataSetChanged redraws it.
        assignmentConfirmationAdapter.clear();
        assignmentConfirmationAdapter.addAll(entryList);
        assignmentConfirmationAdapter.notifyDataSetChanged();

        // The spinner is stopped in case this result came from a pull to refresh, and then the
        // content pane is shown.
        fragmentDataBinding.content.swiperefreshlayout.setRefreshing(false);
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        LayoutAssignmentConfirmationContentViewBinding contentView = fragmentDataBinding.content;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;
        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showFooterMessage(String message) {
        fragmentDataBinding.content.footNoteTextView.setText(message);
    }

    @Override
    public void showProgressDialog() {
        // A non-cancelable, indeterminate dialog, so the user cannot dismiss it while the request
        // is running.
        materialDialog = new MaterialDialog.Builder(getContext())
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        if (materialDialog != null) {
            materialDialog.dismiss();
            // Clearing the reference makes a second hideProgressDialog call do nothing.
            materialDialog = null;
        }
    }

    @Override
    public void showDeclineAssignment(String message) {
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        LayoutAssignmentConfirmationContentViewBinding contentView = fragmentDataBinding.content;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;
        // The decline message reuses the error pane. Unlike showSomethingWentWrong, this does not
        // change the refresh button's visibility or listener.
        errorView.setMessage(message);
        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showSomethingWentWrong() {
        String message = getResources().getString(R.string.something_went_wrong);
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        LayoutAssignmentConfirmationContentViewBinding contentView = fragmentDataBinding.content;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;
        errorView.setMessage(message);
        // The retry button is made visible and reloads with false, so a retry shows the full
        // loading pane again.
        errorView.refreshButton.buttonCardView.setVisibility(View.VISIBLE);
        errorView.refreshButton.buttonCardView.setOnClickListener(view -> presenter.loadAssignment(false));
        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
        fragmentDataBinding.content.swiperefreshlayout.setRefreshing(false);
    }

    @Override
    public void showAssignmentSubmissionScreen(String documentTypeId) {
        Intent intent = DocumentActionsActivity.newIntent(getContext(), documentTypeId);
        // The outcome comes back through onActivityResult, which reloads the assignment.
        startActivityForResult(intent, DocumentActionsActivity.REQUEST_DOCUMENT_SUBMISSION);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void showNoAssignment(String message) {
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        LayoutAssignmentConfirmationContentViewBinding contentView = fragmentDataBinding.content;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;

        errorView.setMessage(message);

        //Refresh Button
        errorView.refreshButton.buttonCardView.setVisibility(View.VISIBLE);
        // Retrying passes false, so the user sees the full loading pane rather than a swipe
        // spinner.
        errorView.refreshButton.buttonCardView.setOnClickListener(view -> presenter.loadAssignment(false));

        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void onConfirmAssignmentClick() {
        // The check box dialog layout is reused with the box hidden, so only the HTML-formatted
        // note text is shown.
        View checkBoxView = View.inflate(getContext(), R.layout.dialog_check_box_view, null);
        CheckBox checkBox = checkBoxView.findViewById(R.id.checkbox);
        TextView content = checkBoxView.findViewById(R.id.content);
        content.setText(HtmlUtils.fromHtml(getString(R.string.solocitation_note_act)));
        checkBox.setVisibility(View.GONE);
        new MaterialDialog.Builder(getContext()).customView(checkBoxView, true).title(R.string.solicitation_title)
                .positiveText("Accept")
                .onPositive((dialog, which) -> {
                    // Tracking and the confirm request happen only on Accept; Cancel just closes
                    // the dialog.
                    AnalyticsUtils.trackAction("tap", "ConfirmAssignment");
                    presenter.confirmAssignment();
                })
                .negativeText("Cancel")
                .contentGravity(GravityEnum.CENTER)
                .show();
    }

    @Override
    public void onDeclineAssignmentClick() {
        // The assignment comes from DynamicFormsValidatorUtils, not from this fragment; new hires
        // get a different warning message.
        int messageResId = DynamicFormsValidatorUtils.getAssignment().isNewHire() ? R.string.assignment_confirmation_phoenix_decline_assignment_dialog_message_new_hire : R.string.assignment_confirmation_phoenix_decline_assignment_dialog_message;

        new MaterialDialog.Builder(getContext())
                .title(R.string.assignment_confirmation_phoenix_decline_assignment_title)
                .content(messageResId)
                .positiveText(R.string.assignment_confirmation_phoenix_decline_button_positive)
                .negativeText(R.string.assignment_confirmation_phoenix_decline_button_negative)
                .onPositive((dialog, which) -> {
                    Intent intent = new Intent(getActivity(), AssignmentConfirmationDeclineReasonActivity.class);
                    // The reason screen is opened in its Primary page type. Request code 1 is not
                    // checked later, because onActivityResult reloads for every result.
                    intent.putExtra(AssignmentConfirmationDeclineReasonActivity.PAGE_TYPE, AssignmentConfirmationDeclineReasonUseCase.PageType.Primary);
                    startActivityForResult(intent, 1);
                })
                .show();
    }

    @Override
    public void onRequiredDocumentClick(RequiredDocument document) {
        // The presenter decides what follows a document tap, for example calling
        // showAssignmentSubmissionScreen with a document type id.
        presenter.loadRequiredDocument(document);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for every request and result code, including a cancelled one. It passes
        // true, so the current pane stays visible while the data is fetched.
        presenter.loadAssignment(true);
    }
}
