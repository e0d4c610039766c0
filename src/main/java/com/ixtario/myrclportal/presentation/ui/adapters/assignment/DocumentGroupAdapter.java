/*
 * A RecyclerView adapter that lists DocumentGroup items, one row layout for all of them. It sets
 * itself as each row's click handler, so a click reaches onDocumentGroupClick, which forwards it
 * to whatever outside listener is set at that moment. Because of this indirection, the listener
 * can be set or swapped after the rows are bound, and clicks are simply dropped while it is null.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment;

import android.view.ViewGroup;

import com.ixtario.myrclportal.databinding.AdapterAssignmentDocumentGroupBinding;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.DocumentGroupViewHolder;

public class DocumentGroupAdapter extends RecyclerViewArrayAdapter<DocumentGroup,DocumentGroupViewHolder>
    implements DocumentGroupViewHolder.OnDocumentGroupClickListener {
    private DocumentGroupViewHolder.OnDocumentGroupClickListener onDocumentGroupClickListener;

    @Override
    public DocumentGroupViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored.
        return new DocumentGroupViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(DocumentGroupViewHolder holder, int position) {
        DocumentGroup documentGroup = get(position);
        AdapterAssignmentDocumentGroupBinding adapterAssignmentDocumentGroupBinding = holder.getViewDataBinding();
        adapterAssignmentDocumentGroupBinding.setDocumentGroup(documentGroup);
        // The adapter itself is bound rather than the outside listener, so a later
        // setOnDocumentGroupClickListener call takes effect without rebinding any row.
        adapterAssignmentDocumentGroupBinding.setHandler(this);
    }

    @Override
    public void onDocumentGroupClick(DocumentGroup documentGroup) {
        if(onDocumentGroupClickListener != null) {
            onDocumentGroupClickListener.onDocumentGroupClick(documentGroup);
        }
    }

    public void setOnDocumentGroupClickListener(DocumentGroupViewHolder.OnDocumentGroupClickListener onDocumentGroupClickListener) {
        this.onDocumentGroupClickListener = onDocumentGroupClickListener;
    }
}
