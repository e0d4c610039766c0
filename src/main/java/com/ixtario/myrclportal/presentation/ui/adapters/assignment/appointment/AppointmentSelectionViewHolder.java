/*
 * Row holder for one appointment selection that inflates adapter_assignment_appointment_selection
 * through the data-binding base class. Its nested listener interface is the handler type the
 * adapter sets on every row's binding.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.appointment;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentAppointmentSelectionBinding;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class AppointmentSelectionViewHolder extends ViewHolderDataBinding<AdapterAssignmentAppointmentSelectionBinding> {

    public interface OnAppointmentSelectionClickListener {
        void onAppointmentSelectionClick(Selection selection);
    }

    public AppointmentSelectionViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_appointment_selection);
    }

}
