/*
 * Holds direct references to one contract assignment row: sign-on date, ship name, sign-on port,
 * position and contract length text views under a private linear root. Each inflate and bind path
 * ends in the constructor, which looks the views up once by id and clears the root's layout tag.
 * The caller then writes text into the public fields itself. With no variables or observed fields,
 * the dirty-flag methods only set, test and clear bit 0x1.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for adapter_contract_assignment: one assignment row (sign-on date, ship, port,
 * position, contract length), filled by id.
 */
public class AdapterContractAssignmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5 in view order, with slot 0 for the root. The constructor reads
        // the slots back by these numbers, so sign-on date is 1 and contract length is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.sign_on_date_text_view, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.ship_name_text_view, 2);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.sign_on_port_text_view, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.position_text_view, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.contract_length_text_view, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.TextView contractLengthTextView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView positionTextView;
    public final android.widget.TextView shipNameTextView;
    public final android.widget.TextView signOnDateTextView;
    public final android.widget.TextView signOnPortTextView;

    public AdapterContractAssignmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 6 slots: the root plus the five text views. There are no includes, and the 0
        // passed to super means nothing is observed.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contractLengthTextView = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once it is mapped.
        this.mboundView0.setTag(null);
        this.positionTextView = (android.widget.TextView) bindings[4];
        this.shipNameTextView = (android.widget.TextView) bindings[2];
        this.signOnDateTextView = (android.widget.TextView) bindings[1];
        this.signOnPortTextView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No case exists, so every variable id is refused with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock; no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static AdapterContractAssignmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractAssignmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates against root and attaches only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<AdapterContractAssignmentBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_contract_assignment, root, attachToRoot, bindingComponent);
    }
    public static AdapterContractAssignmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractAssignmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_contract_assignment, null, false), bindingComponent);
    }
    public static AdapterContractAssignmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractAssignmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the tag layout/adapter_contract_assignment_0 causes a RuntimeException
        // that includes the tag it had.
        if (!"layout/adapter_contract_assignment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterContractAssignmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
