/*
 * Row holder that inflates adapter_assignment_submitted_document through the data-binding base
 * class and declares a listener that receives the tapped SubmittedDocument.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentSubmittedDocumentBinding;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class SubmittedDocumentViewHolder extends ViewHolderDataBinding<AdapterAssignmentSubmittedDocumentBinding> {

    public interface OnSubmittedDocumentClickListener {
        void onSubmittedDocumentClick(SubmittedDocument submittedDocument);
    }

    public SubmittedDocumentViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_submitted_document);
    }

    /**
     * Does no work, so the submitted document details in the row come only from the inflated
     * layout and the variables set on its binding.
     */
    @Override
    public void bind() {

    }

}
