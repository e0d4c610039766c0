/*
 * A RecyclerView adapter that shows a list of string pairs as label and value rows, using the
 * pair's key as the label and its value as the value, with one row layout for every item.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment;

import android.view.ViewGroup;

import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.RejectedFieldViewHolder;
import com.ixtario.myrclportal.utils.Pair;

public class RejectedFieldAdapter extends  RecyclerViewArrayAdapter<Pair<String, String>, RejectedFieldViewHolder> {
    @Override
    public RejectedFieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RejectedFieldViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RejectedFieldViewHolder holder, int position) {
        Pair<String, String> pair = get(position);

        // Both fields are set on every bind, so a recycled row never shows the previous pair's
        // text.
        holder.getViewDataBinding().setLabel(pair.key);
        holder.getViewDataBinding().setValue(pair.value);
    }
}
