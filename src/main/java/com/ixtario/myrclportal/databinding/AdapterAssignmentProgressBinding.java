/*
 * Pushes one int status into the layout's AssignmentStatusProgressView. setStatus stores the
 * value, sets dirty bit 0x1 and requests a rebind, and executeBindings later passes the stored
 * value to the view when bit 0x1 or the full-rebind bit 0x2 is set. The constructor captures both
 * views and calls invalidateAll so the first pass always runs, and bind checks the root tag before
 * constructing.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class AdapterAssignmentProgressBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }
    // views
    private final com.ixtario.myrclportal.customviews.assignmentstatusprogress.AssignmentStatusProgressView mboundView1;
    private final android.widget.LinearLayout mboundView0;
    
    // variables
    private int mStatus;
    
    // General variables
    private long mDirtyFlags = -1;
    
    public AdapterAssignmentProgressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 the progress view; no view is found by id,
        // so sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtario.myrclportal.customviews.assignmentstatusprogress.AssignmentStatusProgressView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass sets the view's status even
                // if setStatus was never called, passing the default 0.
                mDirtyFlags = 0x2L;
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
    
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 33 :
                // Id 33 is the status variable; the Integer is unboxed, so a null value throws
                // NullPointerException and a non-Integer throws ClassCastException.
                setStatus((Integer) variable);
                return true;
        }
        return false;
    }

    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 33 are told before the rebind is scheduled; repeated calls before
        // the pass runs leave only the last value to push.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public int getStatus() {
        return mStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setStatus arriving during this pass marks a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = mStatus;

        // Example: after setStatus(3), dirtyFlags is 0x1, 0x1 & 0x3 is 1, and the view receives 3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setStatus(status);
        }
    }
    
    public static AdapterAssignmentProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterAssignmentProgressBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_assignment_progress, root, attachToRoot, bindingComponent);
    }
    public static AdapterAssignmentProgressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentProgressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_assignment_progress, null, false), bindingComponent);
    }
    public static AdapterAssignmentProgressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentProgressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root lacking this layout's tag throws a RuntimeException that shows the tag found.
        if (!"layout/adapter_assignment_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentProgressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
