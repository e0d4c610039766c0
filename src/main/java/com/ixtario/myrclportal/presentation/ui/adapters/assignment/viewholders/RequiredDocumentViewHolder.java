/*
 * Row holder that inflates adapter_assignment_required_document through the data-binding base
 * class and declares a listener that is passed the tapped RequiredDocument.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentRequiredDocumentBinding;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class RequiredDocumentViewHolder extends ViewHolderDataBinding<AdapterAssignmentRequiredDocumentBinding> {

    public interface OnRequiredDocumentClickListener {
        void onRequiredDocumentClick(RequiredDocument requiredDocument);
    }

    public RequiredDocumentViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_required_document);
    }

    /**
     * Does no work, so the document details in the row come only from the layout and its binding
     * variables.
     */
    @Override
    public void bind() {

    }

}
