/*
 * Shows a read-only message field: bind converts the bound Message's label from HTML through
 * HtmlUtils before setting it, and the enable and error hooks do nothing.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldMessageBinding;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Message;
import com.ixtario.myrclportal.utils.HtmlUtils;

public class DynamicDocumentFieldMessageViewHolder extends DynamicDocumentFieldHolder<AdapterDynamicDocumentFieldMessageBinding> {

    public DynamicDocumentFieldMessageViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_dynamic_document_field_message);
    }

    @Override
    public void bind() {
        Message message = viewDataBinding.getMessage();
        // The Message must already be in the binding before bind runs, since its label is read
        // without a null check.
        viewDataBinding.label.setText(HtmlUtils.fromHtml(message.label));
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setError() {

    }

    @Override
    public void removeError() {

    }
}
