/*
 * Wraps the layout_contract_accept_travel_package_message root in a binding that holds no data.
 * bind checks the root's tag, and inflate creates the root and then passes it through bind. The
 * constructor maps the root and schedules one rebind, and executeBindings does nothing but reset
 * the dirty flags. setVariable refuses every variable.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_contract_accept_travel_package_message: the message shown once the travel
 * package is accepted. It has no variables and no views by id.
 */
public class LayoutContractAcceptTravelPackageMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutContractAcceptTravelPackageMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root is mapped, into a one-element array at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup marker from the root's tag so setRootTag can store this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the dirty cycle: the flags become 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of the single full-rebind bit, so the all-ones start value
                // never survives construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags count as pending, which here means 0x1 before the rebind pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch is empty, so no id is accepted and callers get false for all of them.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never reaches this method with
        // anything to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass takes and clears the flags under the lock, and there is no view to write.
            mDirtyFlags = 0;
        }
    }


    public static LayoutContractAcceptTravelPackageMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAcceptTravelPackageMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutContractAcceptTravelPackageMessageBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_contract_accept_travel_package_message, root, attachToRoot, bindingComponent);
    }
    public static LayoutContractAcceptTravelPackageMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAcceptTravelPackageMessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent and sends the result through bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_contract_accept_travel_package_message, null, false), bindingComponent);
    }
    public static LayoutContractAcceptTravelPackageMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAcceptTravelPackageMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // If the tag does not match, the method throws before the constructor casts the root to
        // LinearLayout.
        if (!"layout/layout_contract_accept_travel_package_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractAcceptTravelPackageMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
