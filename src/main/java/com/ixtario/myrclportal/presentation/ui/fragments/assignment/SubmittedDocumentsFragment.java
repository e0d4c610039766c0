/*
 * Builds its presenter from two string arguments, the type id and the group name, shows the
 * loading view and asks the presenter to load. The presenter fills the names and the list and then
 * calls showContent, or closes the screen through showDocumentGroupScreen. A tapped document goes
 * to the presenter, which can open the update form. The form's result either closes this screen
 * with a result for DocumentGroupFragment or starts a fresh load.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.AssignmentManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentAssignmentSubmittedDocumentsBinding;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.presentation.contract.assignment.SubmittedDocumentsContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.SubmittedDocumentsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.SubmittedDocumentsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.dynamicdocumentform.UpdatePhoenixDynamicDocumentFormActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.SubmittedDocumentsAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.SubmittedDocumentViewHolder;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.List;

/**
 * The submitted documents of one group (type id and group name in the arguments). A pick opens
 * the document's form for update or deletion.
 */
public class SubmittedDocumentsFragment extends MVPFragmentDataBinding<SubmittedDocumentsContract.View,
        SubmittedDocumentsContract.Presenter, FragmentAssignmentSubmittedDocumentsBinding>
        implements SubmittedDocumentsContract.View, SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener {

    /**
     * Holds the group name as a String; getSerializable plus a cast means any other type fails
     * when the presenter is created.
     */
    public static final String KEY_DOCUMENT_GROUP =
            "com.ixtario.myrclportal.presentation.ui.fragments.assignment.SubmittedDocumentsFragment.DOCUMENT_GROUP";
    /**
     * Holds the document type id as a String, read the same way as the group name.
     */
    public static final String KEY_REQUIRED_DOCUMENT =
            "com.ixtario.myrclportal.presentation.ui.fragments.assignment.SubmittedDocumentsFragment.REQUIRED_DOCUMENT";

    /**
     * Set up in onViewCreated; setSubmittedDocumentList depends on it.
     */
    private SubmittedDocumentsAdapter submittedDocumentsAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_submitted_documents;
    }

    @Override
    public SubmittedDocumentsContract.Presenter createPresenter() {
        // Same wiring as the group screen: one properties client over the default shared
        // preferences serves both managers.
        Context context = getContext();
        String documentTypeId = (String) getArguments().getSerializable(KEY_REQUIRED_DOCUMENT);
        String documentGroupName = (String) getArguments().getSerializable(KEY_DOCUMENT_GROUP);
        RclApiClient apiClient = new RclApiClient();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        return new SubmittedDocumentsPresenter(new LegacySessionManager(propertiesClient),
                new AssignmentManager(context, apiClient, propertiesClient), documentTypeId, documentGroupName);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Finishing with no result set lets DocumentGroupFragment fall through to load again.
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        submittedDocumentsAdapter = new SubmittedDocumentsAdapter();
        submittedDocumentsAdapter.setOnSubmittedDocumentClickListener(this);
        fragmentDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.recyclerView.setAdapter(submittedDocumentsAdapter);
        // The view stays on loading until the presenter calls showContent.
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        presenter.load();
    }

    @Override
    public void onSubmittedDocumentClick(SubmittedDocument submittedDocument) {
        // The presenter chooses the reaction, for example
        // showSubmittedDocumentDynamicDocumentFormScreen for that document.
        presenter.loadSubmittedDocument(submittedDocument);
    }

    @Override
    public void setDocumentName(String documentName) {
        fragmentDataBinding.content.setDocumentName(documentName);
    }

    @Override
    public void setDocumentGroupName(String documentGroupName) {
        fragmentDataBinding.content.setDocumentGroupName(documentGroupName);
    }

    @Override
    public void setSubmittedDocumentList(List<SubmittedDocument> submittedDocumentList) {
        // Clear, then add, then notify, so each load fully replaces the rows.
        submittedDocumentsAdapter.clear();
        submittedDocumentsAdapter.addAll(submittedDocumentList);
        submittedDocumentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showDocumentGroupScreen() {
        // Closing without a result makes DocumentGroupFragment load its groups again.
        getActivity().finish();
    }

    @Override
    public void showSubmittedDocumentDynamicDocumentFormScreen(SubmittedDocument submittedDocument) {
        // This request code is the one onActivityResult tests before forwarding.
        startActivityForResult(UpdatePhoenixDynamicDocumentFormActivity.newIntent(getContext(), submittedDocument),
                UpdatePhoenixDynamicDocumentFormActivity.REQUEST_UPDATE_PHOENIX_DYNAMIC_DOCUMENT_FORM);
    }

    /**
     * An updated document (result 15) closes this screen so the assignment is reloaded. After a
     * deletion the form has already reloaded it, so the list is read again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Traced: the update success screen sets 15, the form passes it back here, this screen
        // sets RESULT_SUBMITTED_DOCUMENTS, and DocumentGroupFragment turns that into
        // RESULT_DOCUMENT_GROUP.
        if (requestCode == UpdatePhoenixDynamicDocumentFormActivity.REQUEST_UPDATE_PHOENIX_DYNAMIC_DOCUMENT_FORM
                && resultCode == 15) {
            Activity activity = getActivity();
            activity.setResult(SubmittedDocumentsActivity.RESULT_SUBMITTED_DOCUMENTS);
            activity.finish();
        } else {
            // Any other result, including a cancelled form, reads the list again without showing
            // the loading view.
            presenter.load();
        }
    }
}
