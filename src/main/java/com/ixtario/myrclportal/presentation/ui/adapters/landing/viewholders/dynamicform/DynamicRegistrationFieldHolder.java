/*
 * Base for dynamic registration form field holders. Each one inflates its own layout into a data
 * binding and must define how to show a validation error.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public abstract class DynamicRegistrationFieldHolder<T extends ViewDataBinding> extends ViewHolderDataBinding<T> {

    public DynamicRegistrationFieldHolder(ViewGroup parent, int resources) {
        super(parent, resources);
    }

    public abstract void setError();
}
