/*
 * Shows one message string in the layout's TextView. setMessage stores it, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later writes the stored text when bit 0x1 or the
 * full-rebind bit 0x2 is set. The constructor captures the root and the text view and calls
 * invalidateAll, so the first pass runs even with no message set and passes null. The inflate
 * overloads and bind all end in the tag check in bind.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class AdapterAssignmentReadyToTravelMessageBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    
    // variables
    private String mMessage;
    
    // General variables
    private long mDirtyFlags = -1;
    
    public AdapterAssignmentReadyToTravelMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slot 1 the text view; sViewsWithIds is null because no
        // view is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 start value with the full-rebind bit only, which the 0x3 mask
                // in executeBindings accepts.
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
            // Id 19 is the message variable; other ids return false, and a non-String value throws
            // ClassCastException.
            case 19 :
                setMessage((String) variable);
                return true;
        }
        return false;
    }

    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 19 are notified before the rebind is scheduled; repeated calls
        // before the pass runs produce one write with the last message.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setMessage from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;

        // Mask 0x3 covers the message bit and the full-rebind bit, so either one rewrites the text
        // from mMessage.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }
    
    public static AdapterAssignmentReadyToTravelMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentReadyToTravelMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterAssignmentReadyToTravelMessageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_assignment_ready_to_travel_message, root, attachToRoot, bindingComponent);
    }
    public static AdapterAssignmentReadyToTravelMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentReadyToTravelMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_assignment_ready_to_travel_message, null, false), bindingComponent);
    }
    public static AdapterAssignmentReadyToTravelMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentReadyToTravelMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException naming the tag found.
        if (!"layout/adapter_assignment_ready_to_travel_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentReadyToTravelMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
