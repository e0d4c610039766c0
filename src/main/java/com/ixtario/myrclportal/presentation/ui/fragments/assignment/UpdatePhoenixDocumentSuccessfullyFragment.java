/*
 * Takes a String from its arguments and hands it to the presenter. It shows the loading view and
 * calls load; the presenter answers through setDocumentName and showContent. The toolbar arrow and
 * the back card both leave through finishWithResult.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentUpdatePhoenixDocumentSuccessfullyBinding;

import com.ixtario.myrclportal.presentation.contract.assignment.UpdatePhoenixDocumentSuccessfullyContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.UpdatePhoenixDocumentSuccessfullyPresenter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * Confirms that a document was updated. Leaving returns result 15, which the form screen passes on to
 * its caller.
 */
public class UpdatePhoenixDocumentSuccessfullyFragment extends MVPFragmentDataBinding<UpdatePhoenixDocumentSuccessfullyContract.View,
        UpdatePhoenixDocumentSuccessfullyContract.Presenter, FragmentUpdatePhoenixDocumentSuccessfullyBinding>
        implements UpdatePhoenixDocumentSuccessfullyContract.View {

    /**
     * This key carries a String, not a document object; the presenter receives it unchanged.
     */
    public static final String KEY_SUBMITTED_DOCUMENT =
            "com.ixtario.myrclportal.presentation.ui.fragments.assignment.UpdatePhoenixDocumentSuccessfullyFragment.SUBMITTED_DOCUMENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_update_phoenix_document_successfully;
    }

    @Override
    public UpdatePhoenixDocumentSuccessfullyContract.Presenter createPresenter() {
        // A value of another type under the key throws ClassCastException here.
        return new UpdatePhoenixDocumentSuccessfullyPresenter((String) getArguments().getSerializable(KEY_SUBMITTED_DOCUMENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both exits share finishWithResult so they report the same code.
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> finishWithResult());
        fragmentDataBinding.content.backCardView.setOnClickListener(v -> finishWithResult());
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        presenter.load();
    }

    private void finishWithResult() {
        Activity activity = getActivity();
        // 15 is the code SubmittedDocumentsFragment tests for when the form returns; setting it
        // before finish is what lets it reach the caller.
        activity.setResult(15);
        activity.finish();
    }

    @Override
    public void setDocumentName(String documentName) {
        fragmentDataBinding.content.setName(documentName);
    }

    @Override
    public void showContent() {
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }
}
