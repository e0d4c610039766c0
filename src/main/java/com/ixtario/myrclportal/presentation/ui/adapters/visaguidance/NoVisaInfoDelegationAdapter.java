/*
 * Delegate that renders NoVisaInfoDisplayableItem entries as a fixed row inflated from
 * adapter_no_visa_info. Binding sets no data on the row, so it shows only what the layout itself
 * defines, whatever item it stands for.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterNoVisaInfoBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.NoVisaInfoDisplayableItem;

import java.util.List;

public class NoVisaInfoDelegationAdapter extends AdapterDelegate<List<NoVisaInfoDisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<NoVisaInfoDisplayableItem> items, int position) {
        // Because the list is typed to this item class, any non-null element passes the check;
        // only a null element returns false.
        return items.get(position) instanceof NoVisaInfoDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new NoVisaInfoViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<NoVisaInfoDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

    }

    /**
     * Plain holder whose binding is inflated from the no-visa-info layout and never populated.
     */
    static class NoVisaInfoViewHolder extends ViewHolderDataBinding<AdapterNoVisaInfoBinding> {
        public NoVisaInfoViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_no_visa_info);
        }
    }
}
