/*
 * Common base for dynamic document field holders: it passes the layout resource on to
 * ViewHolderDataBinding and adds setError and removeError, which each subclass implements to mark
 * or unmark its field.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public abstract class DynamicDocumentFieldHolder<T extends ViewDataBinding> extends ViewHolderDataBinding<T>  {

    public DynamicDocumentFieldHolder(ViewGroup parent, int resources) {
        super(parent, resources);
    }

    public abstract void setError();

    public abstract void removeError();
}
