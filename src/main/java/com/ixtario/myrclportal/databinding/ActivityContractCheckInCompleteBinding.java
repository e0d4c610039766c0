/*
 * Builds the check-in complete screen's view tree around a single nested content binding and
 * forwards rebinds to it. The constructor fills five view slots from the static tables, registers
 * content as its only child and calls invalidateAll to schedule the first pass. When content
 * reports a whole-object change, onFieldChange sets bit 0x1. executeBindings then clears the flags
 * under the lock and runs content. inflate and bind create the binding, and bind accepts only a
 * root tagged for this layout.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_contract_check_in_complete: a CoordinatorLayout root and a FrameLayout
 * holding the check-in complete include. The toolbar and delete action are found by id. It
 * declares no variables.
 */
public class ActivityContractCheckInCompleteBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the frame, 2 the content include, 3 the toolbar and 4 the
        // delete action. The same count is passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The single include sits under slot 1 and takes slot 2. Its name, slot and layout id are
        // matched by array position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_contract_check_in_complete_content_view"},
            new int[] {2},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_check_in_complete_content_view});
        // Maps the two id-only views to slots 3 and 4, which the constructor casts back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.toolbar, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.deleteActionTextView, 4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final com.ixtario.myrclportal.databinding.LayoutContractCheckInCompleteContentViewBinding content;
    public final android.widget.TextView deleteActionTextView;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityContractCheckInCompleteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed children, so content is local field id 0.
        super(bindingComponent, root, 1);
        // Returns the views and the include binding indexed by the slot numbers above. A changed
        // slot number means the casts below must change with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (com.ixtario.myrclportal.databinding.LayoutContractCheckInCompleteContentViewBinding) bindings[2];
        // Registering content as a contained binding is what makes its change reports reach
        // onFieldChange.
        setContainedBinding(this.content);
        this.deleteActionTextView = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that marked these views for mapping. bind() has already checked the
        // root's tag before this point.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        // Placed after every field is assigned, because it invalidates content and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. Bit 0x1 is left clear because content is invalidated directly
                // rather than flagged.
                mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own flag means work is pending. Otherwise the answer is whatever content
            // reports.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 (content) exists, and anything else returns false.
                return onChangeContent((com.ixtario.myrclportal.databinding.LayoutContractCheckInCompleteContentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.ixtario.myrclportal.databinding.LayoutContractCheckInCompleteContentViewBinding Content, int fieldId) {
        switch (fieldId) {
            // A BR._all change from content ORs in 0x1, so flags of 0x2 become 0x3. Any other
            // field id returns false and changes nothing.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them atomically, so bits set by a change during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // content is run on every pass no matter which bits were set.
        executeBindingsOn(content);
    }


    public static ActivityContractCheckInCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContractCheckInCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityContractCheckInCompleteBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.activity_contract_check_in_complete, root, attachToRoot, bindingComponent);
    }
    public static ActivityContractCheckInCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContractCheckInCompleteBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through the tag check in bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.activity_contract_check_in_complete, null, false), bindingComponent);
    }
    public static ActivityContractCheckInCompleteBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContractCheckInCompleteBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with the view's actual tag in the message when the root was not inflated from this
        // layout.
        if (!"layout/activity_contract_check_in_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContractCheckInCompleteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
