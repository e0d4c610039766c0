/*
 * Delegate that renders an assignments card inside a delegated list: each bind sets up a nested
 * vertical RecyclerView, fills it with a fresh AssignmentAdapter holding the item's assignments,
 * and styles the card from the item's status. The nested rows use the layout_contract_assignment
 * layout, whose views AssignmentAdapter's holder looks up.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterContractAssignmentsBinding;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.contractmanagement.AssignmentDisplayableItem;

import java.util.List;

public class AssignmentDelegationAdapter extends AdapterDelegate<List<AssignmentDisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<AssignmentDisplayableItem> items, int position) {
        return items.get(position) instanceof AssignmentDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<AssignmentDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        Context context = holder.itemView.getContext();
        ViewHolder viewHolder = (ViewHolder) holder;
        AdapterContractAssignmentsBinding viewDataBinding = viewHolder.getViewDataBinding();
        // A new vertical, non-reversed layout manager is attached on every bind, replacing the one
        // set by an earlier bind of this holder.
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        AssignmentDisplayableItem displayableItem = items.get(position);

        // A fresh nested adapter per bind means a recycled card never shows another item's
        // assignments; notifyDataSetChanged is needed because addAll does not notify.
        AssignmentAdapter assignmentAdapter = new AssignmentAdapter(R.layout.layout_contract_assignment);
        viewDataBinding.recyclerView.setAdapter(assignmentAdapter);
        assignmentAdapter.clear();
        assignmentAdapter.addAll(displayableItem.assignments);
        assignmentAdapter.notifyDataSetChanged();

        Status status = displayableItem.status;
        // Accepted shows a green header and the accept message; anything else shows a dark red
        // header and the decline message.
        boolean accepted = status.isAccepted();
        viewDataBinding.statusHeader.setBackgroundColor(accepted ?
                ContextCompat.getColor(context, R.color.green) :
                ContextCompat.getColor(context, R.color.dark_red));

        viewDataBinding.assignmentAcceptMessage.getRoot().setVisibility(accepted ? View.VISIBLE : View.GONE);
        viewDataBinding.assignmentDeclineMessage.getRoot().setVisibility(accepted ? View.GONE : View.VISIBLE);

    }


    static class ViewHolder extends ViewHolderDataBinding<AdapterContractAssignmentsBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_contract_assignments);
        }
    }
}
