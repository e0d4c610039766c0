/*
 * Base for Mosby MVP activities that use data binding: it inflates the subclass's layout through
 * DataBindingUtil in onCreate and keeps the binding for subclasses.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public abstract class MVPActivityDataBinding<V extends MvpView, P extends MvpPresenter<V>, T extends ViewDataBinding> extends MvpActivity<V,P> {

    /**
     * Subclasses return the layout to inflate; it is called during onCreate.
     */
    protected abstract int getLayoutResId();

    protected T activityDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after this line, so subclasses should use activityDataBinding
        // after calling super.onCreate.
        activityDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
    }
}
