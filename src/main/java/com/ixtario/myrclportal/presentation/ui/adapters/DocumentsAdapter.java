/*
 * Lists Document rows through data binding. Each row's AdapterDocumentsBinding receives its
 * Document and the shared OnDocumentClickListener, and the listener is called with the clicked
 * Document.
 */
package com.ixtario.myrclportal.presentation.ui.adapters;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDocumentsBinding;
import com.ixtario.myrclportal.domain.entities.Document;

public class DocumentsAdapter extends RecyclerViewArrayAdapter<Document,
        DocumentsAdapter.ViewHolder> {

    private OnDocumentClickListener onDocumentClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast assumes every item in the adapter is a Document.
        Document document = (Document) get(position);
        AdapterDocumentsBinding adapterDocumentsBinding = holder.getViewDataBinding();
        adapterDocumentsBinding.setDocument(document);
        // The listener is read at bind time, so one set after rows appear reaches them only when
        // they are rebound. Rows bound before any listener is set get null.
        adapterDocumentsBinding.setHandler(onDocumentClickListener);
    }

    public void setOnDocumentClickListener(OnDocumentClickListener onDocumentClickListener) {
        this.onDocumentClickListener = onDocumentClickListener;
    }

    public interface OnDocumentClickListener {
        void onDocumentClick(Document document);
    }

    public static class ViewHolder extends ViewHolderDataBinding<AdapterDocumentsBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_documents);
        }

        /**
         * Left empty because onBindViewHolder fills the binding directly.
         */
        @Override
        public void bind() {

        }
    }
}
