/*
 * Binds registry label rows for a delegating RecyclerView adapter: isForViewType claims a
 * position, onCreateViewHolder inflates the label layout through ViewHolderDataBinding, and
 * onBindViewHolder copies a field's name, placeholder and value into the generated binding.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryLabelBinding;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntryField;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.LabelDisplayableItem;

import java.util.List;

/**
 * Delegated android adapter for the item view type label.
 * <p>
 * Binds an instance of {@link LabelDisplayableItem} to a {@link ViewHolder}
 *
 */
public class LabelDelegationAdapter extends AdapterDelegate<List<LabelDisplayableItem>> {


    @Override
    protected boolean isForViewType(@NonNull List<LabelDisplayableItem> labelDisplayableItems, int position) {
        // The instanceof test is false only for a null element, so this delegate claims any
        // non-null item at the position; the position must be inside the list or get throws.
        return labelDisplayableItems.get(position) instanceof LabelDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<LabelDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        LabelDisplayableItem labelDisplayableItem = items.get(position);
        // The cast holds as long as holders for this view type come from onCreateViewHolder, which
        // always builds this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        PersonalInformationRegistryEntryField item = labelDisplayableItem.item;
        AdapterPersonalInformationRegistryLabelBinding dataBinding = viewHolder.getViewDataBinding();
        dataBinding.nameTextView.setText(item.name);
        // The placeholder is set as a hint rather than as text, so it shows only while the value
        // text is empty.
        dataBinding.valueTextView.setHint(item.placeholder);
        // A null or empty value clears the text, so the placeholder hint stays visible
        // instead.
        boolean hasValue = item.value != null && !item.value.isEmpty();
        if (hasValue)
            dataBinding.valueTextView.setText(item.value);
        else
            dataBinding.valueTextView.setText(null);
    }


    /**
     * Ties the holder to the label layout, so getViewDataBinding returns its
     * AdapterPersonalInformationRegistryLabelBinding.
     */
    static class ViewHolder extends ViewHolderDataBinding<AdapterPersonalInformationRegistryLabelBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_personal_information_registry_label);
        }
    }
}
