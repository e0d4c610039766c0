/*
 * Edits a single-line text answer in the same way as the text area field: bind adds this holder as
 * a TextWatcher, afterTextChanged copies each edit into the bound Text, and setError marks the
 * edit box until the next change.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldTextBinding;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Text;

public class DynamicDocumentFieldTextViewHolder extends DynamicDocumentFieldHolder<AdapterDynamicDocumentFieldTextBinding> implements TextWatcher {

    public DynamicDocumentFieldTextViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_dynamic_document_field_text);
    }

    @Override
    public void bind() {
        viewDataBinding.answerEditText.addTextChangedListener(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Focus, touch focus and click are all switched, so a disabled field can neither take the
        // cursor nor react to taps.
        viewDataBinding.answerEditText.setFocusable(enabled);
        viewDataBinding.answerEditText.setFocusableInTouchMode(enabled);
        viewDataBinding.answerEditText.setClickable(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String answer = editable.toString();
        // Mapping "" to null means a cleared box reads as unanswered, while "x" is stored as "x".
        if (answer.isEmpty())
            answer = null;
        Text text = viewDataBinding.getText();
        text.setAnswer(answer);
        // Any edit, even deleting all the text, removes the error background.
        viewDataBinding.answerEditText.setBackgroundResource(0);
    }

    @Override
    public void setError() {
        viewDataBinding.answerEditText.setBackgroundResource(R.drawable.dynamic_document_field_error);
    }

    @Override
    public void removeError() {

    }

}
