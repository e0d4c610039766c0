/*
 * Binds the travel-package decline warning, giving callers its TextView as a field so they can set
 * the message. Instances come from the inflate overloads or from bind, which first checks the
 * root's layout tag and throws on a mismatch. The constructor maps the root and the warning text,
 * then invalidates. No variables are declared, so each rebind pass just resets the one dirty bit.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_contract_decline_travel_package_message: the warning shown when the travel
 * package is declined; its text is set by id.
 */
public class LayoutContractDeclineTravelPackageMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array; the constructor casts that entry to TextView.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.decline_warning_text, 1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.TextView declineWarningText;
    private final android.widget.LinearLayout mboundView0;

    public LayoutContractDeclineTravelPackageMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers slot 0, the root, and slot 1, the warning text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.declineWarningText = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and schedules a rebind, so hasPendingBindings stays true until the
        // first pass.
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
            // Even the initial all-ones value counts as pending, though the constructor narrows it
            // to bit 0 at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Empty switch: no variable id is recognised.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registered none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the same lock as invalidateAll, so a concurrent invalidation either
            // lands before this and is cleared, or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }


    public static LayoutContractDeclineTravelPackageMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, as bind(View) and inflate(LayoutInflater) also do.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractDeclineTravelPackageMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutContractDeclineTravelPackageMessageBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_contract_decline_travel_package_message, root, attachToRoot, bindingComponent);
    }
    public static LayoutContractDeclineTravelPackageMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractDeclineTravelPackageMessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_contract_decline_travel_package_message, null, false), bindingComponent);
    }
    public static LayoutContractDeclineTravelPackageMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractDeclineTravelPackageMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag returns false and throws here instead of
        // raising a NullPointerException.
        if (!"layout/layout_contract_decline_travel_package_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractDeclineTravelPackageMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
