/*
 * Row holder that inflates adapter_assignment_ready_to_travel_message through the data-binding
 * base class.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentReadyToTravelMessageBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class ReadyToTravelMessageViewHolder extends ViewHolderDataBinding<AdapterAssignmentReadyToTravelMessageBinding> {

    public ReadyToTravelMessageViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_ready_to_travel_message);
    }

    /**
     * Does no work, so the message shown comes only from the layout and the variables set on its
     * binding.
     */
    @Override
    public void bind() {

    }

}
