/*
 * Builds a view holder by passing the parent and the adapter_nationality layout id to the
 * ViewHolderDataBinding superclass, which types its binding as AdapterNationalityBinding.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterNationalityBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class NationalityViewHolder extends ViewHolderDataBinding<AdapterNationalityBinding> {

    public NationalityViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_nationality);
    }
}
