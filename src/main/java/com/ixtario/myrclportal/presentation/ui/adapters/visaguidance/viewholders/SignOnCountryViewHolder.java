/*
 * Builds a view holder by passing the parent and the adapter_sign_on_country layout id to the
 * ViewHolderDataBinding superclass, with its binding typed as AdapterSignOnCountryBinding.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterSignOnCountryBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class SignOnCountryViewHolder extends ViewHolderDataBinding<AdapterSignOnCountryBinding> {

    public SignOnCountryViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_sign_on_country);
    }
}
