/*
 * Row holder that inflates adapter_assignment_document_group through the data-binding base class
 * and declares a listener that receives the tapped DocumentGroup.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentDocumentGroupBinding;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class DocumentGroupViewHolder extends ViewHolderDataBinding<AdapterAssignmentDocumentGroupBinding> {

    public interface OnDocumentGroupClickListener {
        void onDocumentGroupClick(DocumentGroup documentGroup);
    }

    public DocumentGroupViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_document_group);
    }

    /**
     * Does no work, so the group shown in the row comes only from the layout and its binding
     * variables.
     */
    @Override
    public void bind() {

    }

}
