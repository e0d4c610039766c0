/*
 * Shows contracts in a RecyclerView, one row per Contract with its name and icon, and passes the
 * tapped row's Contract to an optional listener. The list starts empty and is replaced through
 * set. Row count, binding and click target all read that same list by position.
 */
package com.ixtario.myrclportal.myassignment.mycontract.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;

import java.util.ArrayList;
import java.util.List;

public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.ViewHolder> {
    public interface OnContractClickListener {
        void onContractClick(Contract contract);
    }

    private List<Contract> mContractList;
    private OnContractClickListener mOnContractClickListener;

    /**
     * Starts with an empty list, so getItemCount returns zero before set is called.
     */
    public ContractAdapter() {
        mContractList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_contract_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Contract contract = mContractList.get(position);

        holder.mTextViewName.setText(contract.name);
        // Glide fetches the icon URL asynchronously, so a row may appear before its image does.
        Glide.with(holder.itemView.getContext()).load(contract.iconUrl).into(holder.mImageViewIcon);

        // The listener field is read at tap time rather than bind time, so a listener set after
        // binding still gets clicks. With no listener, a tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if(mOnContractClickListener != null) {
                mOnContractClickListener.onContractClick(contract);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContractList.size();
    }

    /**
     * Replaces the backing list with the given one. getItemCount and binding read from it from
     * then on.
     */
    public void set(List<Contract> contractList) {
        mContractList = contractList;
    }

    public void setOnContractClickListener(OnContractClickListener onContractClickListener) {
        mOnContractClickListener = onContractClickListener;
    }

    /**
     * Keeps the icon and name views found once per inflated row, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageViewIcon;
        private TextView mTextViewName;

        public ViewHolder(View itemView) {
            super(itemView);

            mImageViewIcon = itemView.findViewById(R.id.my_contract_adapter_imageview_icon);
            mTextViewName = itemView.findViewById(R.id.my_contract_adapter_textview_name);
        }
    }
}
