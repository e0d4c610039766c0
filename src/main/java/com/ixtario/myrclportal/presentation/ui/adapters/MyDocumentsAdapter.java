/*
 * Lists MyDocument rows through data binding. Each row's AdapterMyDocumentsBinding receives its
 * MyDocument and the shared OnMyDocumentClickListener, and the listener is called with the clicked
 * document.
 */
package com.ixtario.myrclportal.presentation.ui.adapters;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterMyDocumentsBinding;
import com.ixtario.myrclportal.domain.entities.MyDocument;

public class MyDocumentsAdapter extends RecyclerViewArrayAdapter<MyDocument,
    MyDocumentsAdapter.ViewHolder> {

    private OnMyDocumentClickListener onMyDocumentClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast assumes every item in the adapter is a MyDocument.
        MyDocument document = (MyDocument) get(position);
        AdapterMyDocumentsBinding adapterDocumentsBinding = holder.getViewDataBinding();
        adapterDocumentsBinding.setDocument(document);
        // The listener is read at bind time, so one set after rows appear reaches them only when
        // they are rebound. Rows bound before any listener is set get null.
        adapterDocumentsBinding.setHandler(onMyDocumentClickListener);
    }

    public void setOnMyDocumentClick(OnMyDocumentClickListener onMyDocumentClickListener) {
        this.onMyDocumentClickListener = onMyDocumentClickListener;
    }

    public interface OnMyDocumentClickListener {
        void onMyDocumentClick(MyDocument document);
    }

    public static class ViewHolder extends ViewHolderDataBinding<AdapterMyDocumentsBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_my_documents);
        }

        /**
         * Left empty because onBindViewHolder fills the binding directly.
         */
        @Override
        public void bind() {

        }
    }
}
