/*
 * Lists documents loaded by the presenter and opens a form for the tapped one. The presenter
 * drives the view through showLoading, showDocumentList, showError and showLoginScreen. A first
 * load or a retry passes false and shows the full-screen loading view, while pull to refresh
 * passes true and keeps the list on screen. When the opened form returns RESULT_OK, this screen
 * passes RESULT_OK on to its own caller and closes.
 */
package com.ixtario.myrclportal.presentation.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.DocumentsManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentDocumentsBinding;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.DocumentsContract;
import com.ixtario.myrclportal.presentation.presenters.DocumentsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.CTRACDynamicDocumentFormActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.DocumentsAdapter;

import java.util.List;

/**
 * Lists the document types that can be added. A pick opens that type's empty form; once it is
 * submitted this screen closes with RESULT_OK.
 */
public class DocumentsFragment extends MVPFragmentDataBinding<DocumentsContract.View,
        DocumentsContract.Presenter, FragmentDocumentsBinding>
        implements DocumentsContract.View, SwipeRefreshLayout.OnRefreshListener,
        DocumentsAdapter.OnDocumentClickListener {

    /**
     * Created in onViewCreated; showDocumentList assumes the view already exists.
     */
    private DocumentsAdapter documentsAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_documents;
    }

    @Override
    public DocumentsContract.Presenter createPresenter() {
        // The presenter gets a session manager over the default shared preferences and a documents
        // manager over the API client.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        return new DocumentsPresenter(new LegacySessionManager(propertiesClient),
                new DocumentsManager(new RclApiClient()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back in the toolbar closes the whole activity.
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        documentsAdapter = new DocumentsAdapter();
        documentsAdapter.setOnDocumentClickListener(this);
        fragmentDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.recyclerView.setAdapter(documentsAdapter);
        fragmentDataBinding.content.swipeRefreshLayout.setOnRefreshListener(this);
        // false makes the first load use the full-screen loading view.
        presenter.load(false);
    }

    @Override
    public void onRefresh() {
        // true keeps the current list and the swipe spinner instead of showing the loading view.
        presenter.load(true);
    }

    @Override
    public void onDocumentClick(Document document) {
        // The result comes back in onActivityResult under the same request code.
        startActivityForResult(CTRACDynamicDocumentFormActivity.newIntent(getContext(), document),
                CTRACDynamicDocumentFormActivity.REQUEST_CTRAC_DYNAMIC_DOCUMENT_FORM);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // During a pull to refresh the swipe spinner already shows progress.
        if (!pullToRefresh) {
            LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(),
                    fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        }
    }

    @Override
    public void showDocumentList(List<Document> documents) {
        // The adapter's contents are replaced, not merged, and the spinner stops before the
        // content view returns.
        documentsAdapter.clear();
        documentsAdapter.addAll(documents);
        documentsAdapter.notifyDataSetChanged();
        fragmentDataBinding.content.swipeRefreshLayout.setRefreshing(false);
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        // This is checked before the spinner is stopped below. During a refresh the list stays up
        // and only the toast reports the failure; otherwise the error view replaces the list and
        // offers a retry button.
        if (!fragmentDataBinding.content.swipeRefreshLayout.isRefreshing()) {
            fragmentDataBinding.error.setMessage(error);
            fragmentDataBinding.error.refreshButton.buttonCardView.setVisibility(View.VISIBLE);
            // Retry does a full, non-refresh load.
            fragmentDataBinding.error.refreshButton.buttonCardView.setOnClickListener(v -> presenter.load(false));
            LceAnimator.showErrorView(fragmentDataBinding.loading.getRoot(),
                    fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        }
        fragmentDataBinding.content.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        // Clearing the task makes login the only screen left, so back can't return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a submitted form closes this screen; a cancelled form leaves the list open.
        if (requestCode == CTRACDynamicDocumentFormActivity.REQUEST_CTRAC_DYNAMIC_DOCUMENT_FORM
                && resultCode == Activity.RESULT_OK) {
            Activity activity = getActivity();
            // Passes the form's RESULT_OK up to whatever started this screen.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
