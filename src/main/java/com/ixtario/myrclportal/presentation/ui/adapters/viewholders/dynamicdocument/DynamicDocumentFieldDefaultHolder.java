/*
 * Fallback holder for fields without a specific type: it inflates the default layout, and each
 * overridden hook does nothing, so binding, enabling and error marking leave the view unchanged.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldDefaultBinding;

public class DynamicDocumentFieldDefaultHolder extends DynamicDocumentFieldHolder<AdapterDynamicDocumentFieldDefaultBinding> {

    public DynamicDocumentFieldDefaultHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_dynamic_document_field_default);
    }

    @Override
    public void bind() {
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
