/*
 * Renders a free-text form field row and copies each edit back into the TextField entity.
 * onBindViewHolder gives the holder its entity and an error flag, then calls bind(), which reads
 * both. The holder's setters must therefore run before bind(). bind() applies the data binding,
 * styles the card by editability, sets or clears the error background and registers the holder
 * itself as the EditText's TextWatcher. afterTextChanged then writes the current text into the
 * entity.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.field;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDocumentFieldTextFieldBinding;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.TextField;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.field.TextFieldDisplayableItem;

import java.util.List;

public class TextFieldDelegationAdapter extends AdapterDelegate<List<TextFieldDisplayableItem>> {

    private TextWatcher textWatcher;

    @Override
    protected boolean isForViewType(@NonNull List<TextFieldDisplayableItem> items, int position) {
        return items.get(position) instanceof TextFieldDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<TextFieldDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        TextFieldDisplayableItem textfield = items.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Must come before bind(), which reads this entity for every step.
        viewHolder.setTextField(textfield.item);
        // A Boolean payload sets the error flag. Any other payload, or no payload, clears it, so a
        // recycled holder never keeps the flag from its last bind.
        if (payloads.size() > 0) {
            Object payload = payloads.get(0);

            if (payload instanceof Boolean) {
                boolean error = (Boolean) payload;
                viewHolder.setError(error);
            } else {
                viewHolder.setError(false);
            }
        } else {
            viewHolder.setError(false);
        }

        // Runs last, after the entity and error flag for this position are both in place.
        viewHolder.bind();
    }

    /**
     * The holder is its own TextWatcher, so typed text goes into whichever TextField was most
     * recently handed to it by setTextField.
     */
    static class ViewHolder extends ViewHolderDataBinding<AdapterDocumentFieldTextFieldBinding> implements TextWatcher {

        /**
         * Error flag from the latest payload; false when the bind had none.
         */
        private boolean error;
        private TextField textField;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_document_field_text_field);
        }

        @Override
        public void bind() {
            final AdapterDocumentFieldTextFieldBinding binding = getViewDataBinding();
            binding.setTextfield(textField);
            final EditText answerEditText = binding.answerEditText;

            if (textField.editable) {
                binding.cardView.setCardBackgroundColor(0xffffffff);
            } else {
                answerEditText.setTextColor(Color.parseColor("#333333"));
                binding.cardView.setCardBackgroundColor(0);
            }

            // For example optional false, editable true, getValue() null and error true draws the
            // error drawable; a non-editable field never shows it, whatever the payload says.
            boolean requiredAnswer = !textField.optional
                && textField.editable
                && textField.getValue() == null;

            if (error && requiredAnswer) {
                answerEditText.setBackgroundResource(R.drawable.dynamic_document_field_error);
            } else {
                // Resource 0 removes a drawable left from an earlier bind of this recycled holder.
                answerEditText.setBackgroundResource(0);
            }

            // Links the EditText to afterTextChanged below, so each edit flows into textField.
            answerEditText.addTextChangedListener(this);
        }

        public void setTextField(TextField textField) {
            this.textField = textField;
        }

        public void setError(boolean error) {
            this.error = error;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The full current text is stored on every change, including an empty string once the
            // box is cleared.
            String value = editable.toString();
            textField.setValue(value);
        }

    }

}
