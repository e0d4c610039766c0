/*
 * Takes a RequiredDocument from its arguments and hands it to the presenter. It shows the loading
 * view and calls load; the presenter answers through setDocumentName and showContent. The toolbar
 * arrow and the back card both leave through finishWithResult, so either one reports the same code
 * to the caller.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentSubmitPhoenixDocumentSuccessfullyBinding;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.presentation.contract.assignment.SubmitPhoenixDocumentSuccessfullyContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.SubmitPhoenixDocumentSuccessfullyPresenter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * Confirms that a document was submitted. Leaving returns result 7, which the form screen passes on to
 * its caller.
 */
public class SubmitPhoenixDocumentSuccessfullyFragment extends MVPFragmentDataBinding<SubmitPhoenixDocumentSuccessfullyContract.View,
        SubmitPhoenixDocumentSuccessfullyContract.Presenter, FragmentSubmitPhoenixDocumentSuccessfullyBinding>
        implements SubmitPhoenixDocumentSuccessfullyContract.View {

    // The key carries the update screen's class name: it is the key the hosting activity writes.
    public static final String KEY_REQUIRED_DOCUMENT =
            "com.ixtario.myrclportal.presentation.ui.fragments.assignment.UpdatePhoenixDocumentSuccessfullyFragment.REQUIRED_DOCUMENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_submit_phoenix_document_successfully;
    }

    @Override
    public SubmitPhoenixDocumentSuccessfullyContract.Presenter createPresenter() {
        // The cast needs a RequiredDocument stored as a Serializable under the key; any other type
        // throws ClassCastException when the presenter is created.
        return new SubmitPhoenixDocumentSuccessfullyPresenter((RequiredDocument) getArguments().getSerializable(KEY_REQUIRED_DOCUMENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only these two controls set the result; the system back key is not handled here.
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> finishWithResult());
        fragmentDataBinding.content.backCardView.setOnClickListener(v -> finishWithResult());
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(),
                fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        presenter.load();
    }

    private void finishWithResult() {
        Activity activity = getActivity();
        // setResult has to come before finish, or the caller's onActivityResult does not see the
        // code.
        activity.setResult(7);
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
