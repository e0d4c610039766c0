/*
 * Builds a view holder by passing the parent and the adapter_sailing_region_tag layout id to the
 * ViewHolderDataBinding superclass, with its binding typed as AdapterSailingRegionTagBinding.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterSailingRegionTagBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class SailingRegionTagViewHolder extends ViewHolderDataBinding<AdapterSailingRegionTagBinding> {

    public SailingRegionTagViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_sailing_region_tag);
    }
}
