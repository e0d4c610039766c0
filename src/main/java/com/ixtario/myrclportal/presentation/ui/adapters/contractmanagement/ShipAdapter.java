/*
 * Lists ships through a data-bound layout, handing each Ship to the binding and showing a sign-on
 * marker only on the first row.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement;

import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterContractManagementMyAssignmentShipBinding;
import com.ixtario.myrclportal.domain.entities.contract.Ship;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class ShipAdapter extends RecyclerViewArrayAdapter<Ship, ShipAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        Ship ship = get(position);

        AdapterContractManagementMyAssignmentShipBinding viewDataBinding = viewHolder.getViewDataBinding();
        // Field display is left to the layout through its ship binding variable.
        viewDataBinding.setShip(ship);

        // Position 0 alone gets the sign-on marker; the else branch hides it again, so a recycled
        // holder that showed it at the top does not carry it to other rows.
        if(position == 0){
            viewDataBinding.signOnMarkContainer.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.signOnMarkContainer.setVisibility(View.GONE);
        }
    }


    public static class ViewHolder extends ViewHolderDataBinding<AdapterContractManagementMyAssignmentShipBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_contract_management_my_assignment_ship);
        }
    }
}
