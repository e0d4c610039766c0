/*
 * Feeds an adapter view one row per decline Reason, showing the reason's name in a data-bound row
 * layout. The list is replaced as a whole through setData, which then redraws the rows. A null
 * list passed to the constructor or to setData becomes an empty list, so the count is zero instead
 * of a NullPointerException.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixtario.myrclportal.databinding.AdapterAssignmentConfirmationDeclineReasonBinding;
import com.ixtario.myrclportal.domain.entities.assignment.Reason;

import java.util.ArrayList;
import java.util.List;

/**
 * List view rows of decline reasons, one title per reason. getItem returns the Reason.
 */
public class AssignmentConfirmationDeclineReasonAdapter extends BaseAdapter {

    private final LayoutInflater layoutInflater;
    /**
     * The list is held by reference, not copied, so changes the caller makes to it show up after
     * the next notifyDataSetChanged.
     */
    private List<Reason> reasonList;

    public AssignmentConfirmationDeclineReasonAdapter(Context context, List<Reason> reasonList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.reasonList = reasonList != null ? reasonList : new ArrayList<>();
    }

    public void setData(List<Reason> reasonList) {
        this.reasonList = reasonList != null ? reasonList : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return reasonList.size();
    }

    @Override
    public Reason getItem(int position) {
        return reasonList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the Reason's own id rather than its position, so an id keeps pointing at
        // the same reason if the order changes.
        return reasonList.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterAssignmentConfirmationDeclineReasonBinding binding;
        if (convertView == null) {
            binding = AdapterAssignmentConfirmationDeclineReasonBinding.inflate(layoutInflater, parent, false);
            convertView = binding.getRoot();
        } else {
            // A recycled row already carries its binding, so the binding is fetched instead of
            // inflating the layout again; only the title text is rewritten below.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.declineReasonTitle.setText(getItem(position).name);
        return convertView;
    }
}
