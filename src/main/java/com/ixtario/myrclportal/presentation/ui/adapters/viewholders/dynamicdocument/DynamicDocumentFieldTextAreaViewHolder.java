/*
 * Edits a multi-line text answer: bind registers the holder as a TextWatcher, and after each edit
 * the text is written into the bound TextArea and the error background from setError is cleared.
 * setEnabled switches focus and clicks rather than the view's enabled flag.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldTextAreaBinding;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.TextArea;

public class DynamicDocumentFieldTextAreaViewHolder extends DynamicDocumentFieldHolder<AdapterDynamicDocumentFieldTextAreaBinding> implements TextWatcher {

    public DynamicDocumentFieldTextAreaViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_dynamic_document_field_text_area);
    }

    @Override
    public void bind() {
        viewDataBinding.answerEditText.addTextChangedListener(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Turning off focus and click blocks typing while leaving the view's enabled flag
        // untouched.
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
        // An empty box stores null, so clearing "abc" to "" leaves no answer rather than an empty
        // string.
        if (answer.isEmpty())
            answer = null;
        TextArea textArea = viewDataBinding.getTextArea();
        textArea.setAnswer(answer);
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
