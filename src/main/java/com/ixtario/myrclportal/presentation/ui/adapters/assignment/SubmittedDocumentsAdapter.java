/*
 * A RecyclerView adapter that lists SubmittedDocument items and marks the first row differently:
 * row 0 shows a message and hides the arrow icon, and every other row does the reverse. Like
 * DocumentGroupAdapter, it binds itself as each row's click handler and forwards clicks to an
 * outside listener that can be set at any time; clicks are dropped while that listener is null.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment;

import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.databinding.AdapterAssignmentSubmittedDocumentBinding;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.SubmittedDocumentViewHolder;

public class SubmittedDocumentsAdapter extends RecyclerViewArrayAdapter<SubmittedDocument,SubmittedDocumentViewHolder>
        implements SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener {
    private SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener onSubmittedDocumentClickListener;

    @Override
    public SubmittedDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubmittedDocumentViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SubmittedDocumentViewHolder holder, int position) {
        SubmittedDocument submittedDocument = get(position);
        AdapterAssignmentSubmittedDocumentBinding adapterAssignmentSubmittedDocumentBinding = holder.getViewDataBinding();
        adapterAssignmentSubmittedDocumentBinding.setSubmittedDocument(submittedDocument);
        // Binding the adapter rather than the listener lets setOnSubmittedDocumentClickListener
        // take effect on rows that are already bound.
        adapterAssignmentSubmittedDocumentBinding.setHandler(this);

        // Both branches set both views because holders are recycled: a holder first bound at
        // position 0 and reused at position 3 would otherwise keep the message showing. INVISIBLE
        // keeps the hidden view's space, so row height does not change.
        if(position == 0) {
            adapterAssignmentSubmittedDocumentBinding.messageTextView.setVisibility(View.VISIBLE);
            adapterAssignmentSubmittedDocumentBinding.submitArrowIconImageView.setVisibility(View.INVISIBLE);
        } else {
            adapterAssignmentSubmittedDocumentBinding.messageTextView.setVisibility(View.INVISIBLE);
            adapterAssignmentSubmittedDocumentBinding.submitArrowIconImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubmittedDocumentClick(SubmittedDocument submittedDocument) {
        // Without a listener, the click is ignored rather than throwing.
        if(onSubmittedDocumentClickListener != null) {
            onSubmittedDocumentClickListener.onSubmittedDocumentClick(submittedDocument);
        }
    }

    public void setOnSubmittedDocumentClickListener(SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener onSubmittedDocumentClickListener) {
        this.onSubmittedDocumentClickListener = onSubmittedDocumentClickListener;
    }
}
