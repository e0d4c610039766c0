/*
 * Builds its presenter from the type id argument, puts up the loading view and asks the presenter
 * to load. The presenter answers through setDocumentName, setDocumentGroupList and showContent, or
 * closes the screen through showDocumentActionScreen. A tapped group goes back to the presenter,
 * which can open the submitted documents screen. That screen's result decides whether this one
 * closes with its own result or loads again.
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
import com.ixtario.myrclportal.databinding.FragmentAssignmentDocumentGroupBinding;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.presentation.contract.assignment.DocumentGroupContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.DocumentGroupPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.DocumentGroupActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.SubmittedDocumentsActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.DocumentGroupAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.DocumentGroupViewHolder;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.List;

/**
 * The groups of submitted documents of one required document (type id in the arguments under
 * KEY_REQUIRED_DOCUMENT). With no group left it returns to the document actions.
 */
public class DocumentGroupFragment extends MVPFragmentDataBinding<DocumentGroupContract.View,
        DocumentGroupContract.Presenter, FragmentAssignmentDocumentGroupBinding>
        implements DocumentGroupContract.View, DocumentGroupViewHolder.OnDocumentGroupClickListener {

    /**
     * Argument key for the document type id. It is read with getSerializable and cast to String,
     * so the caller must store a String under it; a missing key gives the presenter a null id.
     */
    public static final String KEY_REQUIRED_DOCUMENT =
            "com.ixtario.myrclportal.presentation.ui.fragments.assignment.DocumentGroupFragment.REQUIRED_DOCUMENT";

    /**
     * Created in onViewCreated, so setDocumentGroupList only works once the view exists.
     */
    private DocumentGroupAdapter documentGroupAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_document_group;
    }

    @Override
    public DocumentGroupContract.Presenter createPresenter() {
        // The session manager and the assignment manager share one properties client over the
        // default shared preferences, so both read the same stored values.
        Context context = getContext();
        String documentTypeId = (String) getArguments().getSerializable(KEY_REQUIRED_DOCUMENT);
        RclApiClient apiClient = new RclApiClient();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        return new DocumentGroupPresenter(new LegacySessionManager(propertiesClient),
                new AssignmentManager(context, apiClient, propertiesClient), documentTypeId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The up arrow finishes without setting a result, so the caller receives the activity's
        // default result and does not forward anything.
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        documentGroupAdapter = new DocumentGroupAdapter();
        documentGroupAdapter.setOnDocumentGroupClickListener(this);
        fragmentDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.recyclerView.setAdapter(documentGroupAdapter);
        // Starts on the loading view; only the presenter's showContent switches to the list.
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        // Called last, so the adapter is attached before the presenter can hand over groups.
        presenter.load();
    }

    @Override
    public void onDocumentGroupClick(DocumentGroup documentGroup) {
        // The presenter decides what a pick leads to, for example showUploadedDocumentsScreen with
        // that group's name.
        presenter.loadDocumentGroup(documentGroup);
    }

    @Override
    public void showContent() {
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void setDocumentName(String documentName) {
        fragmentDataBinding.content.setDocumentName(documentName);
    }

    @Override
    public void setDocumentGroupList(List<DocumentGroup> documentGroups) {
        // Clearing first makes each load replace the list rather than append to it, so loading
        // again after a return shows no duplicates; notifyDataSetChanged then redraws every row.
        documentGroupAdapter.clear();
        documentGroupAdapter.addAll(documentGroups);
        documentGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadedDocumentsScreen(String documentTypeId, String documentGroupName) {
        // The request code is what onActivityResult checks before forwarding a result.
        startActivityForResult(SubmittedDocumentsActivity.newIntent(getContext(), documentTypeId, documentGroupName),
                SubmittedDocumentsActivity.REQUEST_SUBMITTED_DOCUMENTS);
    }

    @Override
    public void showDocumentActionScreen() {
        // Finishing here returns to the screen that opened this one.
        getActivity().finish();
    }

    /**
     * An updated document closes this screen too, so the assignment is reloaded; any other return
     * shows the cached groups again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. For example, SubmittedDocumentsFragment sets
        // RESULT_SUBMITTED_DOCUMENTS after an update, and this screen turns that into
        // RESULT_DOCUMENT_GROUP for its own caller, one level up.
        if (requestCode == SubmittedDocumentsActivity.REQUEST_SUBMITTED_DOCUMENTS
                && resultCode == SubmittedDocumentsActivity.RESULT_SUBMITTED_DOCUMENTS) {
            Activity activity = getActivity();
            activity.setResult(DocumentGroupActivity.RESULT_DOCUMENT_GROUP);
            activity.finish();
        } else {
            // This also covers a plain back press. The loading view is not shown again, so the old
            // list stays visible until the presenter replaces it.
            presenter.load();
        }
    }
}
