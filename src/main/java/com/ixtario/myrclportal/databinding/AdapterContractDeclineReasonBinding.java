/*
 * Maps the views of the adapter_contract_decline_reason layout to fields, so a list row can reach
 * its check box and label directly. No variables or expressions are bound. An inflate or bind call
 * checks the root's layout tag, and the constructor then walks the tree once through mapBindings.
 * The rebind that invalidateAll queues only clears the dirty state, so callers set the check box
 * and label themselves through the public fields.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for adapter_contract_decline_reason: one decline reason with its check box.
 */
public class AdapterContractDeclineReasonBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots in the bindings array are root 0, check box 1 and label 2, which is why
        // mapBindings is asked for 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.check_box, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.label_text_view, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView labelTextView;
    private final android.widget.LinearLayout mboundView0;

    public AdapterContractDeclineReasonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The binding has zero local observable fields, so no field change is ever registered for
        // onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.labelTextView = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has read it, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // This returns true from construction until the first executeBindings, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock that invalidateAll also takes, so a
        // concurrent invalidate lands either before the read or after the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static AdapterContractDeclineReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractDeclineReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterContractDeclineReasonBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_contract_decline_reason, root, attachToRoot, bindingComponent);
    }
    public static AdapterContractDeclineReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractDeclineReasonBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind still applies the tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_contract_decline_reason, null, false), bindingComponent);
    }
    public static AdapterContractDeclineReasonBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractDeclineReasonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails here with a RuntimeException that names the tag it
        // found, and so does a view with no tag, because equals(null) is false.
        if (!"layout/adapter_contract_decline_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterContractDeclineReasonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
