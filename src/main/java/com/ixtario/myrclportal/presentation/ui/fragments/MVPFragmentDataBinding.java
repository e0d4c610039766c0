package com.ixtario.myrclportal.presentation.ui.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Mosby MVP fragment that inflates its layout through data binding and exposes the generated
 * binding to subclasses from onViewCreated on.
 */
public abstract class MVPFragmentDataBinding<V extends MvpView, P extends MvpPresenter<V>, T extends ViewDataBinding> extends MvpFragment<V, P> {

    protected abstract int getLayoutResId();

    protected T fragmentDataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return fragmentDataBinding.getRoot();
    }
}
