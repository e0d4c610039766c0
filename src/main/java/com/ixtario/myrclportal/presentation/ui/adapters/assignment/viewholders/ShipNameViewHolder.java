/*
 * Row holder that inflates adapter_assignment_ship_name through the data-binding base class.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentShipNameBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class ShipNameViewHolder extends ViewHolderDataBinding<AdapterAssignmentShipNameBinding> {

    public ShipNameViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_ship_name);
    }

    /**
     * Does no work; the ship name shown depends on the layout and its binding alone.
     */
    @Override
    public void bind() {

    }

}
