package com.ixtario.myrclportal.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;

import java.util.List;

/**
 * List-backed RecyclerView adapter whose rows report taps to an OnItemClickListener. Subclasses
 * that want the tap handling call super.onBindViewHolder.
 */
public abstract class ArrayAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerViewArrayAdapter<T, VH> {

    protected OnItemClickListener<T> mOnItemClickListener;

    public ArrayAdapter() {
        super();
    }

    public ArrayAdapter(List<T> list) {
        super(list);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * A tap reports the item the row shows at that moment.
     */
    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(get(adapterPosition));
                }
            }
        });
    }

    /**
     * Row holder with a shortcut to find views in its row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
