/*
 * Delegate that renders VisaHeaderDisplayableItem entries as section headers using the
 * adapter_visa_header layout. The holder made in onCreateViewHolder is cast back in
 * onBindViewHolder, and the item's wrapped header value is passed to the binding's header variable
 * for the layout to show. No click handling is set.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterVisaHeaderBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.VisaHeaderDisplayableItem;

import java.util.List;

public class VisaHeaderDelegationAdapter extends AdapterDelegate<List<VisaHeaderDisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<VisaHeaderDisplayableItem> items, int position) {
        // The list is typed to the header item class, so only a null element makes this false.
        return items.get(position) instanceof VisaHeaderDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VisaHeaderViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<VisaHeaderDisplayableItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        VisaHeaderDisplayableItem displayableItem = items.get(position);
        // Safe to cast only because onCreateViewHolder here always returns a VisaHeaderViewHolder,
        // so holders from other delegates never reach this delegate.
        VisaHeaderViewHolder visaHeaderViewHolder = (VisaHeaderViewHolder) holder;
        visaHeaderViewHolder.getViewDataBinding().setHeader(displayableItem.item);
    }

    static class VisaHeaderViewHolder
            extends ViewHolderDataBinding<AdapterVisaHeaderBinding> {
        public VisaHeaderViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_visa_header);
        }
    }
}
