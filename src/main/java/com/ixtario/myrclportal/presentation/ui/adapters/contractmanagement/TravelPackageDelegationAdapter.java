/*
 * Delegate that renders a travel package card: it shows the package cost, colours the header and
 * switches between the accept and decline sections from the package's own status, and picks the
 * decline warning from the contract status held on the item. It follows the same steps as the
 * airline package delegate, without the flight details.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterContractMyTravelPackageBinding;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.contractmanagement.TravelPackageDisplayableItem;

import java.util.List;

public class TravelPackageDelegationAdapter extends AdapterDelegate<List<TravelPackageDisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<TravelPackageDisplayableItem> items, int position) {
        return items.get(position) instanceof TravelPackageDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<TravelPackageDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        Context context = holder.itemView.getContext();
        ViewHolder viewHolder = (ViewHolder) holder;
        AdapterContractMyTravelPackageBinding viewDataBinding = viewHolder.getViewDataBinding();

        TravelPackageDisplayableItem displayableItem = items.get(position);
        // The cost text is shown as is with a dollar sign in front, so 150 becomes $150.
        viewDataBinding.travelPackage.travelPackageCostTextView.setText("$" + displayableItem.travelPackage.cost);

        Status status = displayableItem.travelPackage.status;
        Status contractStatus = displayableItem.status;
        // Only the package status decides the look: accepted means green header and accept
        // section, otherwise dark red header and decline section.
        boolean accepted = status.isAccepted();

        viewDataBinding.statusHeader.setBackgroundColor(accepted ?
                ContextCompat.getColor(context, R.color.green) :
                ContextCompat.getColor(context, R.color.dark_red));

        viewDataBinding.declineTravelPackage.getRoot().setVisibility(accepted ? View.GONE : View.VISIBLE);
        viewDataBinding.acceptTravelPackage.getRoot().setVisibility(accepted ? View.VISIBLE : View.GONE);

        // A declined contract switches the warning to the auto-decline hotel and transfer offer
        // string; otherwise the travel package decline string is used. The text is set even while
        // the decline section is hidden.
        boolean contractDeclined = contractStatus.isDeclined();
        String declineMessage = contractDeclined ?
                context.getString(R.string.contract_management_warning_auto_decline_hotel_transfer_offer) :
                context.getString(R.string.contract_management_warning_decline_travel_package);

        viewDataBinding.declineTravelPackage.declineWarningText.setText(declineMessage);
    }


    static class ViewHolder extends ViewHolderDataBinding<AdapterContractMyTravelPackageBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_contract_my_travel_package);
        }
    }
}
