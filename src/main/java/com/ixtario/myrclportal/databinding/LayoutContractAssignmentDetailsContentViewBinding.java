/*
 * Exposes the recycler view of the assignment details content and the linear layout at its root.
 * The constructor maps two slots, clears the root tag and schedules a bind. There are no includes,
 * variables or observed fields, so the dirty mask holds a single flag that executeBindings just
 * clears. The list's content is supplied by whoever holds the recyclerView field.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_contract_assignment_details_content_view: the list of the contract's
 * assignments.
 */
public class LayoutContractAssignmentDetailsContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Only the recycler view is found by id, at slot 1. The root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.recycler_view, 1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;

    public LayoutContractAssignmentDetailsContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange never has work to route.
        super(bindingComponent, root, 0);
        // Two slots in all: the root and the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served to find it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, 0x1, which is listed as null in the flag mapping. It only
                // marks that a bind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only from invalidateAll until the next executeBindings resets the mask
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases, so every id is rejected with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, leaving no pending bindings afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static LayoutContractAssignmentDetailsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAssignmentDetailsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutContractAssignmentDetailsContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_contract_assignment_details_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutContractAssignmentDetailsContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAssignmentDetailsContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_contract_assignment_details_content_view, null, false), bindingComponent);
    }
    public static LayoutContractAssignmentDetailsContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAssignmentDetailsContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of layout_contract_assignment_details_content_view, tagged with the "_0"
        // suffix, is accepted. Any other view throws.
        if (!"layout/layout_contract_assignment_details_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractAssignmentDetailsContentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
