/*
 * Renders a select-type form field in a list row and lets the user pick one of its choices from a
 * dialog. Each bind pushes the Select entity into the data binding and styles the card by the
 * entity's editable flag. It also installs a click handler that opens a MaterialDialog of the
 * choices and writes the picked choice back into the same entity. A Boolean payload on a partial
 * rebind asks for error highlighting, which appears only when the field is required, editable and
 * still has no value.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.field;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDocumentFieldSelectBinding;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Select;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.field.SelectDisplayableItem;

import java.util.List;

public class SelectDelegationAdapter extends AdapterDelegate<List<SelectDisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<SelectDisplayableItem> items, int position) {
        // The list is typed, so this is false only for a null entry.
        return items.get(position) instanceof SelectDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(
        @NonNull List<SelectDisplayableItem> items,
        int position,
        @NonNull RecyclerView.ViewHolder holder,
        @NonNull List<Object> payloads
    ) {
        SelectDisplayableItem select = items.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AdapterDocumentFieldSelectBinding binding = viewHolder.getViewDataBinding();

        final Select item = select.item;
        binding.setSelect(select.item);
        final TextView answerTextView = binding.answerTextView;
        // Clears any error background a recycled holder kept from its last bind, so the error
        // drawable shows only when this bind's payload asks for it.
        answerTextView.setBackgroundResource(0);

        // 0xffffffff is opaque white in ARGB; 0 makes the card transparent, so a read-only field
        // blends into the list.
        if (item.editable) {
            binding.cardView.setCardBackgroundColor(0xffffffff);
        } else {
            answerTextView.setTextColor(Color.parseColor("#333333"));
            binding.cardView.setCardBackgroundColor(0);
        }

        binding.cardView.setOnClickListener(view -> {
            new MaterialDialog.Builder(viewHolder.itemView.getContext())
                .title(item.placeholder)
                .items(item.getChoices())
                .itemsCallback((dialog, itemView, which, value) -> {
                    // which is the tapped row's index in the dialog, built from the same
                    // getChoices() list, so the index points at the matching Choice.
                    final Select.Choice choice = (Select.Choice) item.getChoices().get(which);
                    item.setValue(choice);
                    // Rebinding makes the layout show the newly chosen value at once.
                    binding.setSelect(item);
                })
                .show();
        });

        // Only the first payload is read; any later ones are ignored.
        if (payloads.size() > 0) {
            Object payload = payloads.get(0);

            if (payload instanceof Boolean) {
                boolean error = (Boolean) payload;
                // For example optional false, editable true, no value and payload true draws the
                // error drawable; a false payload, an optional field or a set value leaves the
                // background cleared above.
                boolean required = !item.optional && item.editable;
                boolean noValue = item.getValue() == null;

                if (error && required && noValue) {
                    answerTextView.setBackgroundResource(R.drawable.dynamic_document_field_error);
                }
            }
        }
    }

    static class ViewHolder extends ViewHolderDataBinding<AdapterDocumentFieldSelectBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_document_field_select);
        }

    }

}
