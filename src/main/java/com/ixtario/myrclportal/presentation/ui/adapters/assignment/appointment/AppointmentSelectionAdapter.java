/*
 * Binds a list of Selection items into RecyclerView rows. onCreateViewHolder inflates a fresh
 * AppointmentSelectionViewHolder for each new row, and onBindViewHolder pushes the item at that
 * position, plus the shared click listener, into that row's data binding.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.appointment;

import android.view.ViewGroup;

import com.ixtario.myrclportal.domain.entities.appointment.Selection;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;

public class AppointmentSelectionAdapter extends RecyclerViewArrayAdapter<Selection, AppointmentSelectionViewHolder> {

    private AppointmentSelectionViewHolder.OnAppointmentSelectionClickListener onAppointmentSelectionClickListener;

    public AppointmentSelectionAdapter(AppointmentSelectionViewHolder.OnAppointmentSelectionClickListener onAppointmentSelectionClickListener) {
        this.onAppointmentSelectionClickListener = onAppointmentSelectionClickListener;
    }

    @Override
    public AppointmentSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppointmentSelectionViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AppointmentSelectionViewHolder holder, int position) {
        Selection selection = get(position);
        holder.getViewDataBinding().setSelection(selection);
        // Every row gets the one listener instance from the constructor, so a tap on any row
        // reaches the same callback with that row's Selection.
        holder.getViewDataBinding().setHandler(onAppointmentSelectionClickListener);
    }

}
