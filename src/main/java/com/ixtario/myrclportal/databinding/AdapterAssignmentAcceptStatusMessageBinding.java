/*
 * Binds one String variable, the message, to the single TextView of the
 * adapter_assignment_accept_status_message layout. A caller sets the message either through
 * setMessage or through setVariable with id 19. Either path marks bit 0 dirty, notifies property
 * 19 and requests a rebind. The next executeBindings then writes the current message into the
 * TextView. invalidateAll uses bit 1 instead, so the text is applied again even when the message
 * has not changed.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class AdapterAssignmentAcceptStatusMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private String mMessage;
    /**
     * All bits are set initially, and the constructor's call to invalidateAll replaces them with
     * 2.
     */
    private long mDirtyFlags = -1L;

    public AdapterAssignmentAcceptStatusMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are only two slots, the root at 0 and the text at 1; with no ids and no includes,
        // both are found through binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The two views have no ids, so after capture their tags are cleared and these fields are
        // the only way to reach them.
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces the next pass to rewrite the text even if the message is unchanged.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // There are no includes, so the flags alone decide whether a pass is due.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                // Id 19 selects the message; a value that is not a String fails the cast with
                // ClassCastException.
                this.setMessage((String) variable);
                break;
            default:
                // Any other id is left unset and reported back as false.
                variableSet = false;
        }

        return variableSet;
    }

    public void setMessage(String Message) {
        // The field is assigned outside the lock, and only the dirty bit is set under it; the pass
        // reads whichever value is current when it runs.
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0 means the message changed; ORing keeps any pending bit 1 from invalidateAll.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    public String getMessage() {
        return this.mMessage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were reserved, so field changes are never handled.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared before the message is read, so a setMessage racing with this
            // pass re-marks bit 0 and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        String message = this.mMessage;
        // Mask 3 covers both bits. After setMessage the flags are 1, and 1 & 3 = 1, so the text is
        // written; after invalidateAll they are 2, and 2 & 3 = 2, so it is written too; with 0
        // nothing happens.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }

    public static AdapterAssignmentAcceptStatusMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentAcceptStatusMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdapterAssignmentAcceptStatusMessageBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_assignment_accept_status_message, root, attachToRoot, bindingComponent);
    }

    public static AdapterAssignmentAcceptStatusMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentAcceptStatusMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout unattached, then checks its root tag in bind before building the
        // binding.
        return bind(inflater.inflate(R.layout.adapter_assignment_accept_status_message, (ViewGroup) null, false), bindingComponent);
    }

    public static AdapterAssignmentAcceptStatusMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentAcceptStatusMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with RuntimeException any view whose tag is not this layout's first-variant tag,
        // including an untagged view.
        if (!"layout/adapter_assignment_accept_status_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AdapterAssignmentAcceptStatusMessageBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // No views in this layout are looked up by id.
        sViewsWithIds = null;
    }
}
