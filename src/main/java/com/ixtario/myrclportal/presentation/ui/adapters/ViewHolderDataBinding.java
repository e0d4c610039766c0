/*
 * A RecyclerView holder that inflates a data-binding layout under the given parent and keeps the
 * generated binding for subclasses to fill in. bind and setEnabled do nothing here, so subclasses
 * may override them.
 */
package com.ixtario.myrclportal.presentation.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ViewHolderDataBinding<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected T viewDataBinding;

    public ViewHolderDataBinding(ViewGroup parent, int resources) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout params are resolved against it.
        super(LayoutInflater.from(parent.getContext()).inflate(resources,parent ,false));

        // The layout must be a data-binding layout, since the binding is read from the inflated
        // root view.
        viewDataBinding = DataBindingUtil.bind(itemView);
    }

    public void bind() {

    }

    public T getViewDataBinding() {
        return viewDataBinding;
    }

    public void setEnabled(boolean enabled) {

    }
}
