/*
 * Binds an email field's edit text to the Email object held by its binding, writing each edit
 * straight into that object's answer. setError marks the box with an error background, and the
 * next edit clears it. setEnabled turns focus and clicks on or off.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldEmailBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email;

public class DynamicRegistrationFieldEmailViewHolder extends DynamicRegistrationFieldHolder<AdapterDynamicRegistrationFieldEmailBinding> implements TextWatcher {

    public DynamicRegistrationFieldEmailViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_dynamic_registration_field_email);
    }

    @Override
    public void bind() {
        viewDataBinding.answerEditText.addTextChangedListener(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        viewDataBinding.answerEditText.setFocusable(enabled);
        viewDataBinding.answerEditText.setClickable(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        String answer = editable.toString();
        // Empty text is stored as a null answer rather than "", so a cleared box reads as
        // unanswered.
        if(answer.isEmpty()) {
            answer = null;
        }

        Email email = viewDataBinding.getText();
        email.setAnswer(answer);

        // Resource 0 removes the background, which drops any error mark from setError as soon as
        // the user edits.
        viewDataBinding.answerEditText.setBackgroundResource(0);
    }

    @Override
    public void setError() {
        viewDataBinding.answerEditText.setBackgroundResource(R.drawable.dynamic_document_field_error);
    }
}
