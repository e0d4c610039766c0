/*
 * Binds one String to the TextView inside a RelativeLayout row for the Android data binding
 * library. A caller sets the text with setMessage, or with setVariable and id 19. The setter
 * records a dirty bit and asks for a rebind, and executeBindings later copies the value into the
 * TextView. The dirty flags are the shared state: bit 0x1 marks a changed message, bit 0x2 marks a
 * full refresh, and executeBindings clears both before it writes. Instances come from the inflate
 * overloads or from bind, which accepts only a view carrying this layout's root tag.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

public class AdapterAssignmentRuleMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private String mMessage;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public AdapterAssignmentRuleMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a two-slot array from the inflated tree: slot 0 holds the root layout
        // and slot 1 the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still makes
            // executeBindings rewrite the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a non-String value for id 19 fails the
        // cast with a ClassCastException.
        if (19 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(String Message) {
        // Null is accepted and later reaches the TextView as null text.
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so a setter that runs during the bind sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageAndroidDatabindingsAdapterTextViewBindingAdapterSetText2 = null;
        java.lang.String message = mMessage;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the text is
        // written; a later setMessage leaves 0x1, and 0x1 & 0x3 = 1 writes it again.
        if ((dirtyFlags & 0x3L) != 0) {

            messageAndroidDatabindingsAdapterTextViewBindingAdapterSetText2 = message;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageAndroidDatabindingsAdapterTextViewBindingAdapterSetText2);
        }
    }

    public static AdapterAssignmentRuleMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentRuleMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterAssignmentRuleMessageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_assignment_rule_message, root, attachToRoot, bindingComponent);
    }

    public static AdapterAssignmentRuleMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentRuleMessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies here too.
        return bind(inflater.inflate(R.layout.adapter_assignment_rule_message, null, false), bindingComponent);
    }

    public static AdapterAssignmentRuleMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentRuleMessageBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A null tag also fails this check and throws.
        if (!"layout/adapter_assignment_rule_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentRuleMessageBinding(component, view);
    }
}
