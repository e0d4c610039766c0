/*
 * Single-choice list of decline reasons: each row shows a reason's description and a checkbox that
 * is checked only for the selected row. A click records the row, reports the reason to the
 * listener and redraws all rows.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterContractDeclineReasonBinding;
import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class DeclineReasonAdapter extends RecyclerViewArrayAdapter<DeclineReason, DeclineReasonAdapter.ViewHolder> {

    /**
     * Index of the chosen row; -1 means nothing is selected, so no checkbox starts checked.
     */
    private int selectedPosition = -1;
    private OnDeclineReasonClickListener listener;

    public DeclineReasonAdapter(OnDeclineReasonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DeclineReasonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeclineReasonAdapter.ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(DeclineReasonAdapter.ViewHolder holder, int position) {

        DeclineReason reason = get(position);
        AdapterContractDeclineReasonBinding viewDataBinding = holder.getViewDataBinding();

        viewDataBinding.labelTextView.setText(reason.description);
        viewDataBinding.checkBox.setChecked(selectedPosition == position);

        // Rebinding every row after a click unchecks the previous choice, so at most one checkbox
        // is checked. The listener is called without a null check, so it must be non-null.
        holder.itemView.setOnClickListener(view -> {
            selectedPosition = position;
            listener.onDeclineReasonClick(reason);
            notifyDataSetChanged();
        });

    }


    public interface OnDeclineReasonClickListener {
        void onDeclineReasonClick(DeclineReason reason);
    }


    public static class ViewHolder extends ViewHolderDataBinding<AdapterContractDeclineReasonBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_contract_decline_reason);
        }
    }
}
