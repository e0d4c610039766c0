/*
 * Row holder that inflates adapter_assignment_sign_on_date through the data-binding base class.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentSignOnDateBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class SignOnDateViewHolder extends ViewHolderDataBinding<AdapterAssignmentSignOnDateBinding> {

    public SignOnDateViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_sign_on_date);
    }

    /**
     * Does no work; the date shown depends on the layout and its binding alone.
     */
    @Override
    public void bind() {

    }

}
