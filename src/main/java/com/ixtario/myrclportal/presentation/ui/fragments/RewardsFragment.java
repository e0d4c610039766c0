/*
 * Shows a rewards card whose two text fields the presenter fills through setCardDetails, with the
 * loading, content and error views switched by the presenter's callbacks; showLoginScreen replaces
 * the whole task with the sign-in screen.
 */
package com.ixtario.myrclportal.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentRewardsBinding;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.RewardsContract;
import com.ixtario.myrclportal.presentation.presenters.RewardsPresenter;

/**
 * The rewards card with the crew member's name and employee id.
 */
public class RewardsFragment
        extends MVPFragmentDataBinding<RewardsContract.View, RewardsContract.Presenter, FragmentRewardsBinding>
        implements RewardsContract.View {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rewards;
    }

    @Override
    public RewardsContract.Presenter createPresenter() {
        // No repositories are built here; the presenter receives only the context.
        return new RewardsPresenter(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading is shown before the request, so the card stays hidden until showContent or
        // showError is called.
        showLoading();
        presenter.loadRewardsCard();
    }

    @Override
    public void showContent() {
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showLoading() {
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showError(String error) {
        // The message is set before the switch, so the error view never appears with an old text.
        fragmentDataBinding.error.setMessage(error);
        LceAnimator.showErrorView(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    /**
     * The presenter passes the name first and the employee id second.
     */
    @Override
    public void setCardDetails(String cardNumber, String tier) {
        fragmentDataBinding.content.employeeName.setText(cardNumber);
        fragmentDataBinding.content.employeeId.setText(tier);
    }

    @Override
    public void showLoginScreen() {
        Intent intent = new Intent(getActivity(), LoginViewImpl.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return to
        // the card.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        getActivity().finish();
    }
}
