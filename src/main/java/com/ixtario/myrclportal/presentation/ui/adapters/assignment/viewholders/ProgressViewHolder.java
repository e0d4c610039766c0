/*
 * Row holder that inflates adapter_assignment_progress through the data-binding base class.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentProgressBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class ProgressViewHolder extends ViewHolderDataBinding<AdapterAssignmentProgressBinding> {

    public ProgressViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_progress);
    }

    /**
     * Does no work; the progress row relies entirely on its layout and binding.
     */
    @Override
    public void bind() {

    }

}
