/*
 * Wraps the row layout adapter_personal_information_registry_edit in a typed object that exposes
 * the row's header TextView and edit ImageView. This is the same pair of views that the header
 * binding exposes. Each inflate and bind path reaches the constructor, which collects both views
 * by id, clears the root's tag and queues one rebind. Nothing is bound by expression: setVariable
 * and onFieldChange accept no ids and executeBindings only clears the flag, so callers set the
 * text and attach any click handling through the public fields.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for a registry row that can be edited: its label and edit icon, found by id.
 */
public class AdapterPersonalInformationRegistryEditBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slot 1 to the header text and slot 2 to the edit icon, leaving slot 0 for the root
     * LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.headerTextView, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.editImageView, 2);
    }
    // views
    public final android.widget.ImageView editImageView;
    public final android.widget.TextView headerTextView;
    /**
     * Kept only so that the constructor can clear the root's tag; it is not exposed.
     */
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterPersonalInformationRegistryEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 3 must be at least one more than the highest slot in sViewsWithIds, which is
        // 2 here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The slots are read by the numbers given in the static table, not in declaration order,
        // so the icon comes from slot 2 and the text from slot 1.
        this.editImageView = (android.widget.ImageView) bindings[2];
        this.headerTextView = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind on this view sees null and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first rebind, so hasPendingBindings is true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the layout, because it has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases, so any id yields false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock is shared with invalidateAll, so a concurrent invalidate is not overwritten by
        // the reset; the copied flags drive nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AdapterPersonalInformationRegistryEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterPersonalInformationRegistryEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only shapes the layout parameters.
        return android.databinding.DataBindingUtil.<AdapterPersonalInformationRegistryEditBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_edit, root, attachToRoot, bindingComponent);
    }
    public static AdapterPersonalInformationRegistryEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterPersonalInformationRegistryEditBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then verifies the view through bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_edit, null, false), bindingComponent);
    }
    public static AdapterPersonalInformationRegistryEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterPersonalInformationRegistryEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The check fails for any other layout's tag, for no tag, or for a view whose tag this
        // constructor already cleared, and in each case a RuntimeException quoting the tag is
        // thrown.
        if (!"layout/adapter_personal_information_registry_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPersonalInformationRegistryEditBinding(bindingComponent, view);
    }
}
