/*
 * Delegate that renders VisaDisplayableItem entries with the adapter_visa layout.
 * onCreateViewHolder inflates a VisaViewHolder, and onBindViewHolder hands that holder's binding
 * the item's wrapped visa data.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterVisaBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.VisaDisplayableItem;

import java.util.List;

public class VisaDelegationAdapter extends AdapterDelegate<List<VisaDisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<VisaDisplayableItem> items, int position) {
        // With the list typed to this item class, this is true for every non-null element and
        // false only for null.
        return items.get(position) instanceof VisaDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VisaViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<VisaDisplayableItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        VisaDisplayableItem displayableItem = items.get(position);
        // The cast holds because this delegate's onCreateViewHolder creates only VisaViewHolder.
        // It would throw if a holder from another delegate reached here.
        VisaViewHolder visaHeaderViewHolder = (VisaViewHolder) holder;
        // Only the wrapped item field goes to the binding, and the layout renders it.
        visaHeaderViewHolder.getViewDataBinding().setVisa(displayableItem.item);
    }

    static class VisaViewHolder
            extends ViewHolderDataBinding<AdapterVisaBinding> {
        public VisaViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_visa);
        }
    }
}
