/*
 * Single-choice list of resignation reasons shown with a radio-style marker: the selected row gets
 * the active drawable as its background, every other row the inactive one. Clicking a row stores
 * its position, passes the reason to the listener and redraws the list.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterContractResignationReasonBinding;
import com.ixtario.myrclportal.domain.entities.contract.ResignationReason;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class ResignationReasonAdapter extends RecyclerViewArrayAdapter<ResignationReason, ResignationReasonAdapter.ViewHolder> {

    /**
     * -1 marks no selection, so every row starts with the inactive drawable.
     */
    private int selectedPosition = -1;
    private OnResignationReasonClickListener listener;

    public ResignationReasonAdapter(OnResignationReasonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ResignationReasonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResignationReasonAdapter.ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ResignationReasonAdapter.ViewHolder holder, int position) {

        ResignationReason resignationReason = get(position);
        AdapterContractResignationReasonBinding viewDataBinding = holder.getViewDataBinding();

        viewDataBinding.descriptionTextView.setText(resignationReason.description);

        // Both branches set the background, which matters for recycled holders: a row that was
        // once active is reset when it is bound to another position.
        if (selectedPosition == position) {
            viewDataBinding.radioButton.setBackgroundResource(R.drawable.ic_radio_active_26dp);
        } else {
            viewDataBinding.radioButton.setBackgroundResource(R.drawable.ic_radio_inactive_26dp);
        }

        // notifyDataSetChanged rebinds all rows, so the previously active row switches back to the
        // inactive drawable.
        holder.itemView.setOnClickListener(view -> {
            selectedPosition = position;
            listener.onResignationReasonClick(resignationReason);
            notifyDataSetChanged();
        });

    }


    public interface OnResignationReasonClickListener {
        void onResignationReasonClick(ResignationReason reason);
    }


    public static class ViewHolder extends ViewHolderDataBinding<AdapterContractResignationReasonBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_contract_resignation_reason);
        }
    }
}
