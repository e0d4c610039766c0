/*
 * Row holder that inflates adapter_rejected_field through the data-binding base class; it
 * overrides no bind method, so it keeps the base class behavior.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterRejectedFieldBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class RejectedFieldViewHolder extends ViewHolderDataBinding<AdapterRejectedFieldBinding> {

    public RejectedFieldViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_rejected_field);
    }

}
