/*
 * Row holder that inflates adapter_assignment_rule_message through the data-binding base class.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterAssignmentRuleMessageBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;

public class RuleMessageViewHolder extends ViewHolderDataBinding<AdapterAssignmentRuleMessageBinding> {

    public RuleMessageViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_assignment_rule_message);
    }

    /**
     * Does no work; the rule text shown depends on the layout and its binding alone.
     */
    @Override
    public void bind() {

    }

}
