/*
 * Supplies a static divider row for the registry list: each matching item gets a holder inflated
 * from the divider layout and nothing more. Binding does no work because the layout carries all it
 * shows, so item data, position and payloads are ignored.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryDividerBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.DividerDisplayableItem;

import java.util.List;

public class DividerDelegationAdapter extends AdapterDelegate<List<DividerDisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<DividerDisplayableItem> items, int position) {
        return items.get(position) instanceof DividerDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    /**
     * Nothing changes per item, so a recycled holder needs no reset.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<DividerDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // DO NOTHING
    }

    /**
     * Only inflates the divider layout; it keeps no state of its own.
     */
    static class ViewHolder extends ViewHolderDataBinding<AdapterPersonalInformationRegistryDividerBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_personal_information_registry_divider);
        }

    }

}
