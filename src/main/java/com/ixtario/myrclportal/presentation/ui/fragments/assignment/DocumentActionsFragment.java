/*
 * Screen for one required document. Its type id comes from the arguments and is handed to the
 * presenter along with the session and assignment managers. The loading view stays up until the
 * presenter has filled the content through the binding setters and calls showContent. Card taps
 * ask the presenter, which answers by opening the submit form, the document group or the
 * appointment screen; only the visa notes card opens its screen directly. When a submission or a
 * group change comes back, this screen closes with a result for its own caller; any other return
 * reloads it.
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

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.AssignmentManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentAssignmentDocumentActionsBinding;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.presentation.contract.assignment.DocumentActionsContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.DocumentActionsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.DocumentActionsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.DocumentGroupActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.AppointmentActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.dynamicdocumentform.SubmitPhoenixDynamicDocumentFormActivity;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.VisaGuidanceInfoActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * The actions on one required document (type id in the arguments under KEY_REQUIRED_DOCUMENT):
 * submit it, view the submitted ones, book an appointment or read the visa notes.
 */
public class DocumentActionsFragment extends MVPFragmentDataBinding<DocumentActionsContract.View,
        DocumentActionsContract.Presenter, FragmentAssignmentDocumentActionsBinding>
        implements DocumentActionsContract.View {

    /**
     * The stored value must be a String; it is read back with getSerializable and cast.
     */
    public static final String KEY_REQUIRED_DOCUMENT =
            "com.ixtario.myrclportal.presentation.ui.fragments.assignment.DocumentActionsFragment.REQUIRED_DOCUMENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_document_actions;
    }

    @Override
    public DocumentActionsContract.Presenter createPresenter() {
        Context context = getContext();
        // Cast straight to String, so an argument of any other type fails here when the presenter
        // is created.
        String documentTypeId = (String) getArguments().getSerializable(KEY_REQUIRED_DOCUMENT);
        RclApiClient apiClient = new RclApiClient();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        // One properties client is shared by the session manager and the assignment manager, so
        // both read the same stored values.
        return new DocumentActionsPresenter(new LegacySessionManager(propertiesClient),
                new AssignmentManager(context, apiClient, propertiesClient), documentTypeId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closes without setResult, so the caller receives RESULT_CANCELED.
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        fragmentDataBinding.content.submitCardView.setOnClickListener(v -> presenter.loadSubmitDocumentDynamicDocumentForm());
        fragmentDataBinding.content.editViewCardView.setOnClickListener(v -> presenter.loadDocumentGroup());
        fragmentDataBinding.content.appointmentCardView.setOnClickListener(v -> presenter.loadAppointment());
        // The visa notes screen is the visa guidance info screen without a given guidance.
        fragmentDataBinding.content.viewVisaNotesCardView.setOnClickListener(v ->
                startActivity(VisaGuidanceInfoActivity.newIntent(getContext(), null)));
        // Shown before load, so the content stays hidden until the presenter calls showContent.
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        presenter.load();
    }

    @Override
    public void showContent() {
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void setDocumentName(String documentName) {
        // These setters only pass values to the content layout's binding variables; the layout
        // decides what each one shows or hides.
        fragmentDataBinding.content.setDocumentName(documentName);
    }

    @Override
    public void setAllowUpload(boolean allowUpload) {
        fragmentDataBinding.content.setAllowUpload(allowUpload);
    }

    @Override
    public void setAllowAppointment(boolean allowAppointment) {
        fragmentDataBinding.content.setAllowAppointment(allowAppointment);
    }

    @Override
    public void setVisaNotesVisible(boolean isVisible) {
        fragmentDataBinding.content.setViewVisaNote(isVisible);
    }

    @Override
    public void setSubmittedDocumentCount(int submittedDocumentCount) {
        fragmentDataBinding.content.setSubmittedDocumentCount(submittedDocumentCount);
    }

    @Override
    public void showSubmitDocumentDynamicDocumentFormScreen(RequiredDocument requiredDocument) {
        // Started for a result so that a finished submission returns to onActivityResult.
        startActivityForResult(SubmitPhoenixDynamicDocumentFormActivity.newIntent(getContext(), requiredDocument),
                SubmitPhoenixDynamicDocumentFormActivity.REQUEST_SUBMIT_PHOENIX_DYNAMIC_DOCUMENT_FORM);
    }

    @Override
    public void showAppointmentScreen(PendingAppointment pendingAppointment) {
        // Started without a result, so returning from the appointment screen does not reach
        // onActivityResult and does not reload.
        startActivity(AppointmentActivity.newIntent(getContext(), pendingAppointment));
    }

    @Override
    public void showDocumentGroupScreen(String documentGroupDataKey) {
        // Started for a result; RESULT_DOCUMENT_GROUP coming back means the group changed.
        startActivityForResult(DocumentGroupActivity.newIntent(getContext(), documentGroupDataKey),
                DocumentGroupActivity.REQUEST_DOCUMENT_GROUP);
    }

    /**
     * A submitted (result 7) or updated document changes the assignment, so this screen closes
     * and the assignment screen reloads it. Otherwise the cached document is shown again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == SubmitPhoenixDynamicDocumentFormActivity.REQUEST_SUBMIT_PHOENIX_DYNAMIC_DOCUMENT_FORM && resultCode == 7)
                || (requestCode == DocumentGroupActivity.REQUEST_DOCUMENT_GROUP && resultCode == DocumentGroupActivity.RESULT_DOCUMENT_GROUP)) {
            Activity activity = getActivity();
            // The result is set before finish, so it reaches whoever started
            // DocumentActionsActivity.
            activity.setResult(DocumentActionsActivity.RESULT_DOCUMENT_SUBMISSION);
            activity.finish();
        } else {
            // The reload does not show the loading view first, so the current content stays until
            // the presenter calls showContent.
            presenter.load();
        }
    }
}
