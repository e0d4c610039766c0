/*
 * Renders a registry row that shows a field's name and reports taps as the fixed action "ADD". The
 * listener comes in through the constructor and is shared by every row this delegate binds. Each
 * bind reads the name from the item cast to PersonalInformationRegistryEntryField and replaces the
 * row's click handler. The callback gets only the action string, so it carries nothing about which
 * row was tapped.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryButtonBinding;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntryField;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.ButtonDisplayableItem;

import java.util.List;

public class ButtonDelegationAdapter extends AdapterDelegate<List<ButtonDisplayableItem>> {

    private OnClickListener listener;

    /**
     * Receives the action name; this delegate passes only "ADD".
     */
    public interface OnClickListener {

        void onClick(String action);

    }

    public ButtonDelegationAdapter(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ButtonDisplayableItem> items, int position) {
        return items.get(position) instanceof ButtonDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ButtonDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ButtonDisplayableItem button = items.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AdapterPersonalInformationRegistryButtonBinding binding = viewHolder.getViewDataBinding();

        // button.item must be a PersonalInformationRegistryEntryField, or the cast throws
        // ClassCastException.
        binding.nameTextView.setText(((PersonalInformationRegistryEntryField) button.item).name);
        // The whole row is the touch target; setting it on each bind replaces any handler a
        // recycled holder still had.
        viewHolder.itemView.setOnClickListener(view -> {
            listener.onClick("ADD");
        });
    }

    static class ViewHolder extends ViewHolderDataBinding<AdapterPersonalInformationRegistryButtonBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_personal_information_registry_button);
        }
    }

}
