package com.ixtario.myrclportal.presentation.ui.adapters.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Creates and binds the rows of one item type for a ListDelegationAdapter.
 *
 * @param <T> the type of the adapter's item list
 */
public abstract class AdapterDelegate<T> {

    /**
     * True when this delegate shows the item at the position.
     */
    protected abstract boolean isForViewType(@NonNull T items, int position);

    @NonNull
    protected abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * payloads is empty for a full bind, or holds what was passed to notifyItem(Range)Changed.
     */
    protected abstract void onBindViewHolder(@NonNull T items, int position,
                                             @NonNull RecyclerView.ViewHolder holder,
                                             @NonNull List<Object> payloads);
}
