/*
 * Lists the signed-in user's documents in a RecyclerView, switching between loading, content and
 * error views, with pull to refresh. Each user action goes to the presenter, which answers through
 * the View methods: loading, the document list, an error, the sign-in screen, or a screen to open.
 * The pull-to-refresh flag decides whether the loading view replaces the list or the list stays
 * while the swipe spinner runs. The form and document type screens are started for a result, and
 * an OK result reloads the list in refresh mode.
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
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.MyDocumentsManager;
import com.ixtario.myrclportal.databinding.FragmentMyDocumentsBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.MyDocumentsContract;
import com.ixtario.myrclportal.presentation.presenters.MyDocumentsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.CTRACDynamicDocumentFormActivity;
import com.ixtario.myrclportal.presentation.ui.activities.DocumentsActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.MyDocumentsAdapter;

import java.util.List;

/**
 * Lists the user's documents. A row opens its form; the add card picks a document type first. The
 * list reloads when either screen returns.
 */
public class MyDocumentsFragment extends MVPFragmentDataBinding<MyDocumentsContract.View,
        MyDocumentsContract.Presenter, FragmentMyDocumentsBinding>
        implements MyDocumentsContract.View, SwipeRefreshLayout.OnRefreshListener,
        MyDocumentsAdapter.OnMyDocumentClickListener {

    /**
     * Created in onViewCreated before presenter.load is called, so the first result already finds
     * it set.
     */
    private MyDocumentsAdapter myDocumentsAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_documents;
    }

    @Override
    public MyDocumentsContract.Presenter createPresenter() {
        // The session manager is backed by the app's default shared preferences; the documents
        // manager gets a new API client of its own.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        return new MyDocumentsPresenter(new LegacySessionManager(propertiesClient),
                new MyDocumentsManager(new RclApiClient()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myDocumentsAdapter = new MyDocumentsAdapter();
        myDocumentsAdapter.setOnMyDocumentClick(this);
        fragmentDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.recyclerView.setAdapter(myDocumentsAdapter);
        fragmentDataBinding.content.swipeRefreshLayout.setOnRefreshListener(this);
        fragmentDataBinding.content.addDocumentCardView.setOnClickListener(v -> presenter.addDocument());
        // false asks for the full loading view on first show; onRefresh passes true so the list
        // stays visible under the swipe spinner.
        presenter.load(false);
    }

    @Override
    public void onRefresh() {
        presenter.load(true);
    }

    @Override
    public void onMyDocumentClick(MyDocument document) {
        presenter.loadDocument(document);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            // During a pull to refresh the swipe spinner is already the loading sign, so the three
            // views are not switched.
            LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(),
                    fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        }
    }

    @Override
    public void showMyDocuments(List<MyDocument> documents) {
        // The list is replaced, not merged: a refresh that returns fewer documents drops the old
        // rows.
        myDocumentsAdapter.clear();
        myDocumentsAdapter.addAll(documents);
        myDocumentsAdapter.notifyDataSetChanged();
        // Stops the spinner whatever started the load, then reveals the content.
        fragmentDataBinding.content.swipeRefreshLayout.setRefreshing(false);
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        // The error view is shown only when no pull to refresh is running. A failed swipe keeps
        // the old list and shows just the toast. A failed first load, or a reload from
        // onActivityResult where the spinner is not running, switches to the error view. The check
        // must come before setRefreshing(false) below.
        if (!fragmentDataBinding.content.swipeRefreshLayout.isRefreshing()) {
            showSomethingWentWrong();
        }
        fragmentDataBinding.content.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSomethingWentWrong() {
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;
        errorView.setMessage(getString(R.string.something_went_wrong));
        errorView.refreshButton.buttonCardView.setVisibility(View.VISIBLE);
        // Retry reloads with the full loading view, like the first load.
        errorView.refreshButton.buttonCardView.setOnClickListener(v -> presenter.load(false));
        fragmentDataBinding.content.swipeRefreshLayout.setRefreshing(false);
        LceAnimator.showErrorView(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), errorView.getRoot());
    }

    @Override
    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so Back cannot
        // return to this list from the sign-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Called right after startActivity so the fade applies to this transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    @Override
    public void showDocumentScreen(MyDocument myDocument) {
        startActivityForResult(CTRACDynamicDocumentFormActivity.newIntent(getContext(), myDocument),
                CTRACDynamicDocumentFormActivity.REQUEST_CTRAC_DYNAMIC_DOCUMENT_FORM);
    }

    @Override
    public void showDocumentsScreen() {
        startActivityForResult(DocumentsActivity.newIntent(getContext()), DocumentsActivity.REQUEST_DOCUMENTS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving with Back, keeps the list unchanged. OK reloads in
        // refresh mode, so the list stays on screen while the new one loads.
        if (resultCode == Activity.RESULT_OK) {
            presenter.load(true);
        }
    }
}
