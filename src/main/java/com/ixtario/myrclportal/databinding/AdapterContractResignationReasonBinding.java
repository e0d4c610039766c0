/*
 * Maps the views of the adapter_contract_resignation_reason row to public fields, so the caller
 * sets the image and text directly. Nothing is bound in this layout. An inflate or bind call
 * checks the layout tag, and the constructor maps the tree once. The rebind that invalidateAll
 * queues only clears the single full-rebind bit 0x1.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for adapter_contract_resignation_reason: one resignation reason; the radio image's
 * background shows the selection.
 */
public class AdapterContractResignationReasonBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are root 0, radio image 1 and description 2, matching the 3 passed to mapBindings.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.radio_button, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.description_text_view, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.TextView descriptionTextView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView radioButton;

    public AdapterContractResignationReasonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so onFieldChange is never fed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.descriptionTextView = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.radioButton = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is set even when the flags were already 0, so hasPendingBindings turns
                // true and requestRebind has work to schedule.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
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
        synchronized(this) {
            // Taking and zeroing the flags is all a pass does, and afterwards hasPendingBindings
            // stays false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static AdapterContractResignationReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractResignationReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterContractResignationReasonBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_contract_resignation_reason, root, attachToRoot, bindingComponent);
    }
    public static AdapterContractResignationReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractResignationReasonBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root gets no layout params from one, and
        // bind then applies the tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_contract_resignation_reason, null, false), bindingComponent);
    }
    public static AdapterContractResignationReasonBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractResignationReasonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/adapter_contract_resignation_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterContractResignationReasonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
