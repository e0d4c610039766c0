/*
 * Renders a registry section header in upper case with an edit icon that is shown only for
 * editable sections. Taps on the icon reach the caller's listener as the fixed action "EDIT", with
 * no detail of which header was tapped. Visibility is set on each bind, so a recycled holder
 * doesn't keep the icon state from its previous item.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryHeaderBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.HeaderDisplayableItem;

import java.util.List;

public class HeaderDelegationAdapter extends AdapterDelegate<List<HeaderDisplayableItem>> {

    public interface OnClickListener {

        void onClick(String action);

    }

    private OnClickListener listener;

    public HeaderDelegationAdapter(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<HeaderDisplayableItem> items, int position) {
        return items.get(position) instanceof HeaderDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HeaderDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        HeaderDisplayableItem editItem = items.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AdapterPersonalInformationRegistryHeaderBinding binding = viewHolder.getViewDataBinding();

        // toUpperCase() without a Locale follows the device's default locale, so in a Turkish
        // locale "i" becomes dotted "İ"; a null name throws.
        binding.headerTextView.setText(editItem.name.toUpperCase());

        // Set even for non-editable headers; the icon is GONE there, so it can't be tapped.
        binding.editImageView.setOnClickListener(view -> {
            listener.onClick("EDIT");
        });

        // GONE also removes the icon's space from the layout, unlike INVISIBLE.
        binding.editImageView.setVisibility(editItem.editable ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder extends ViewHolderDataBinding<AdapterPersonalInformationRegistryHeaderBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_personal_information_registry_header);
        }

    }

}
