/*
 * Renders a registry entry row with a name header and an edit icon. Taps on the icon go to a
 * listener supplied through the constructor, together with the entry's value and the fixed action
 * "EDIT". Both name and value come from the item cast to PersonalInformationRegistryEntryField, so
 * every item bound here must hold that type.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryEditBinding;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntryField;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.EditDisplayableItem;

import java.util.List;

public class EditDelegationAdapter extends AdapterDelegate<List<EditDisplayableItem>> {

    /**
     * Arguments arrive as the entry's value first, then the action, which here is always "EDIT".
     */
    public interface OnClickListener {

        void onClick(String value, String action);

    }

    private OnClickListener listener;

    public EditDelegationAdapter(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<EditDisplayableItem> items, int position) {
        return items.get(position) instanceof EditDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<EditDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        EditDisplayableItem editItem = items.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AdapterPersonalInformationRegistryEditBinding binding = viewHolder.getViewDataBinding();

        // Throws ClassCastException if editItem.item is not a
        // PersonalInformationRegistryEntryField.
        binding.headerTextView.setText(((PersonalInformationRegistryEntryField) editItem.item).name);

        // value is read when the icon is tapped, not at bind time, so a change to the entity after
        // binding still reaches the listener.
        binding.editImageView.setOnClickListener(view -> {
            listener.onClick(((PersonalInformationRegistryEntryField) editItem.item).value, "EDIT");
        });
    }

    static class ViewHolder extends ViewHolderDataBinding<AdapterPersonalInformationRegistryEditBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_personal_information_registry_edit);
        }

    }

}
