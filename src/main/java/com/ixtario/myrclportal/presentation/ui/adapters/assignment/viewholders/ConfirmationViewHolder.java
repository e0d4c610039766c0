/*
 * Row holder that inflates adapter_assignment_confirmation and declares a listener with two
 * argument-free callbacks, one to confirm and one to decline the assignment.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentConfirmationBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class ConfirmationViewHolder extends ViewHolderDataBinding<AdapterAssignmentConfirmationBinding> {

    public interface OnConfirmationClickListener {

        void onConfirmAssignmentClick();

        void onDeclineAssignmentClick();

    }

    public ConfirmationViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_confirmation);
    }

    /**
     * Does no work; the row content and any click wiring rest on the layout and its binding.
     */
    @Override
    public void bind() {

    }

}
