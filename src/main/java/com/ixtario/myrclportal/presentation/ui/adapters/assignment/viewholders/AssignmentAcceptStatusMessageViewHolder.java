/*
 * Row holder that inflates adapter_assignment_accept_status_message through the data-binding base
 * class.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentAcceptStatusMessageBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class AssignmentAcceptStatusMessageViewHolder extends ViewHolderDataBinding<AdapterAssignmentAcceptStatusMessageBinding> {
    public AssignmentAcceptStatusMessageViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_accept_status_message);
    }

    /**
     * Does no work, so the row shows only what the inflated layout and its binding variables
     * supply.
     */
    @Override
    public void bind() {

    }
}
