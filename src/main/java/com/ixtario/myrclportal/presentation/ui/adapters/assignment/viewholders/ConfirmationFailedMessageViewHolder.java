/*
 * Row holder that inflates adapter_assignment_confirmation_failed_mesage through the data-binding
 * base class.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentConfirmationFailedMesageBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class ConfirmationFailedMessageViewHolder extends ViewHolderDataBinding<AdapterAssignmentConfirmationFailedMesageBinding> {

    public ConfirmationFailedMessageViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_confirmation_failed_mesage);
    }

    /**
     * Does no work, so whatever the row displays comes from the inflated layout and the variables
     * set on its binding.
     */
    @Override
    public void bind() {

    }

}
