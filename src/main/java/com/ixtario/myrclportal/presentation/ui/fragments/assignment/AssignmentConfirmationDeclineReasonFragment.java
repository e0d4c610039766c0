/*
 * Shows the reasons for declining an assignment confirmation on either a primary or a secondary
 * page and passes the user's choice to the presenter. createPresenter reads the page type from the
 * fragment arguments and wires the presenter to a session repository, a Retrofit-backed reason
 * repository and a scheduler repository; onViewCreated then requests the reason list. The
 * presenter drives this view back through the contract methods: the loading dialog, the list, the
 * header texts, and the button's label and action. That action either opens the secondary page or
 * opens a confirmation dialog that submits. The secondary and success pages are started through
 * the host activity with request codes, and showLoginScreen replaces the whole task with the login
 * screen.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.AssignmentConfirmationDeclineReasonWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.AssignmentConfirmationAssignmentConfirmationDeclineReasonRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.AssignmentConfirmationAssignmentConfirmationDeclineReasonRepository;
import com.ixtario.myrclportal.data.managers.AssignmentConfirmationDeclineReasonRepositoryContract;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentAssignmentConfirmationDeclineReasonBinding;
import com.ixtario.myrclportal.domain.entities.assignment.Reason;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.assignment.AssignmentConfirmationDeclineReasonUseCase;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.assignment.AssignmentConfirmationDeclineReasonContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.AssignmentConfirmationDeclineReasonPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.AssignmentConfirmationDeclineReasonActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.AssignmentConfirmationDeclineReasonSecondaryActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.AssignmentConfirmationDeclineReasonAdapter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.List;

public class AssignmentConfirmationDeclineReasonFragment extends MVPFragmentDataBinding<AssignmentConfirmationDeclineReasonContract.View, AssignmentConfirmationDeclineReasonContract.Presenter, FragmentAssignmentConfirmationDeclineReasonBinding> implements AssignmentConfirmationDeclineReasonContract.View {

    /**
     * These request codes are passed to the host activity's startActivityForResult, so results
     * arrive in that activity's onActivityResult and not in this fragment's.
     */
    public static final int REQUEST_CODE_PRIMARY_REASON_PAGE = 1;
    public static final int REQUEST_CODE_SECONDARY_REASON_PAGE = 2;
    public static final int REQUEST_CODE_SUCCESS_DECLINE_PAGE = 3;

    private AssignmentConfirmationDeclineReasonAdapter adapter;
    private MaterialDialog materialDialog;
    /**
     * This holds the text of the submit confirmation dialog, which the presenter sets through
     * doSetConfirmationMessage.
     */
    private String confirmationMessage;
    private AssignmentConfirmationDeclineReasonUseCase.PageType pageReasonType = AssignmentConfirmationDeclineReasonUseCase.PageType.Primary;

    @Override
    public AssignmentConfirmationDeclineReasonContract.Presenter createPresenter() {
        Bundle bundle = this.getArguments();
        // The arguments must be non-null. If PAGE_TYPE is missing, getSerializable returns null,
        // which replaces the Primary default and makes both the Primary and the Secondary checks
        // below false.
        this.pageReasonType = (AssignmentConfirmationDeclineReasonUseCase.PageType) bundle.getSerializable(AssignmentConfirmationDeclineReasonActivity.PAGE_TYPE);

        Context context = this.getContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // One properties client feeds both the session manager and the reason repository.
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        AssignmentConfirmationDeclineReasonWebService webService = new AssignmentConfirmationAssignmentConfirmationDeclineReasonRetrofit2Service(getContext(), Retrofit2Helper.createRetrofit());
        AssignmentConfirmationDeclineReasonRepositoryContract repository = new AssignmentConfirmationAssignmentConfirmationDeclineReasonRepository(webService, propertiesClient, this.getContext());
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new AssignmentConfirmationDeclineReasonPresenter(sessionRepository, repository, pageReasonType, schedulerRepository);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_confirmation_decline_reason;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.presenter.doGetReasonList();
        // Reload actions, meaning this button and the toolbar tap set in doShowList, are kept to
        // the Primary page.
        if(pageReasonType == AssignmentConfirmationDeclineReasonUseCase.PageType.Secondary) {
            this.fragmentDataBinding.reloadButton.setVisibility(View.GONE);
        }
    }

    public void doShowConfirmationMessage() {
        // The dialog shows confirmationMessage, which is null if the presenter never set it, and
        // submits through the presenter only when the user confirms; Cancel runs nothing.
        new MaterialDialog.Builder(this.getActivity())
                .content(this.confirmationMessage)
                .positiveText("Submit")
                .onPositive((dialog, which) -> {
                    this.presenter.doSubmit();
                })
                .negativeText("Cancel")
                .onNegative((dialog, which) -> {

                })
                .show();
    }

    public void doNavigateToSecondaryPage() {
        Intent intent = new Intent(this.getContext(), AssignmentConfirmationDeclineReasonSecondaryActivity.class);
        // The new page is given Secondary under the same PAGE_TYPE key that createPresenter reads.
        intent.putExtra(AssignmentConfirmationDeclineReasonActivity.PAGE_TYPE, AssignmentConfirmationDeclineReasonUseCase.PageType.Secondary);
        this.getActivity().startActivityForResult(intent, REQUEST_CODE_SECONDARY_REASON_PAGE);
    }

    @Override
    public void doShowList(List<Reason> list) {
        // The first call builds the adapter and attaches the item listener; later calls, such as
        // retries or toolbar reloads, only hand the new list to setData.
        if(adapter == null) {
            adapter = new AssignmentConfirmationDeclineReasonAdapter(this.getActivity(), list);
            this.fragmentDataBinding.content.listView.setAdapter(adapter);
            this.fragmentDataBinding.content.listView.setOnItemClickListener(itemClickListener);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setData(list);
        }

        // On the Primary page a toolbar tap reloads the list. Each call sets a fresh listener that
        // replaces the previous one, so repeated loads do not pile up listeners.
        if(pageReasonType == AssignmentConfirmationDeclineReasonUseCase.PageType.Primary) {
            this.fragmentDataBinding.toolbar.setClickable(true);
            this.fragmentDataBinding.toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.doGetReasonList();
                }
            });
        }
    }

    @Override
    public void doShowLoadingIndicator() {
        // The dialog is not cancelable, so the user cannot dismiss it, and only
        // doHideLoadingIndicator closes it.
        this.materialDialog = new MaterialDialog.Builder(getContext())
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void doHideLoadingIndicator() {
        // The null check means a hide with no matching show, or a second hide, does nothing.
        if(this.materialDialog != null) {
            this.materialDialog.dismiss();
            this.materialDialog = null;
        }
    }

    @Override
    public void doShowToast(String message) {
        Toast.makeText(this.getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doChangeButton(String title) {
        this.fragmentDataBinding.content.button.setText(title);
    }

    @Override
    public void doSetButtonToSubmit() {
        // The presenter chooses the button's role. In the Submit role the button opens the
        // confirmation dialog instead of submitting at once.
        this.fragmentDataBinding.content.button.setOnClickListener(view -> {
            doShowConfirmationMessage();
        });
    }

    @Override
    public void doSetButtonToNext() {
        this.fragmentDataBinding.content.button.setOnClickListener(view -> {
            doNavigateToSecondaryPage();
        });
    }

    @Override
    public void doShowRetry(String message) {
        // Retry repeats the same list request, and this dialog has no negative button.
        new MaterialDialog.Builder(this.getActivity())
                .content(message)
                .positiveText("Retry")
                .onPositive((dialog, which) -> {
                    this.presenter.doGetReasonList();
                })
                .show();
    }

    @Override
    public void doSetConfirmationMessage(String message) {
        this.confirmationMessage = message;
    }

    @Override
    public void doSetHeaderMessage(String message) {
        this.fragmentDataBinding.content.headerMessage.setText(message);
    }

    @Override
    public void doSetTableHeaderMessage(String message) {
        this.fragmentDataBinding.content.tableHeaderMessage.setText(message);
    }

    /**
     * Because this is a field initialiser, the listener already exists when doShowList first
     * attaches it.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The tapped row is marked, and the Reason is read from the list at that position, so
            // the presenter decides what the selection means.
            view.setSelected(true);
            Reason reason = (Reason) fragmentDataBinding.content.listView.getItemAtPosition(position);

            presenter.didSelectReason(reason);
        }
    };

    @Override
    public void doNavigateToSuccessfulDeclinePage(String message, String selectedReason) {
        // The header message and the selected reason travel as extras under the success page's own
        // keys.
        Intent intent = new Intent(this.getContext(), AssignmentConfirmationDeclineSuccessfulPageActivity.class);
        intent.putExtra(AssignmentConfirmationDeclineSuccessfulPageActivity.HEADER_MESSAGE, message);
        intent.putExtra(AssignmentConfirmationDeclineSuccessfulPageActivity.SELECTED_REASON, selectedReason);
        this.getActivity().startActivityForResult(intent, REQUEST_CODE_SUCCESS_DECLINE_PAGE);
    }

    @Override
    public void showLoginScreen() {
        Activity activity = this.getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity already in the task, so Back
        // cannot return to the decline flow from login, and the fade replaces the default
        // transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }
}
