/*
 * Wraps a layout whose only mapped view is a title TextView and that has no variables to bind. It
 * keeps the usual dirty-flag cycle, but executeBindings only clears the flags, so a binding pass
 * changes no view. The title view is exposed as the public field declineReasonTitle, and the
 * binding itself never writes to it.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class AdapterAssignmentConfirmationDeclineReasonBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView declineReasonTitle;

    private long mDirtyFlags = -1;

    public AdapterAssignmentConfirmationDeclineReasonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, index 0, holds the title TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.declineReasonTitle = (TextView) bindings[0];
        this.declineReasonTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the full-rebind flag from the mapping at the end. It keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call reports that the variable was not
        // set and ignores the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the pending flags, and
        // hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterAssignmentConfirmationDeclineReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentConfirmationDeclineReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterAssignmentConfirmationDeclineReasonBinding>inflate(inflater, R.layout.adapter_assignment_confirmation_decline_reason, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterAssignmentConfirmationDeclineReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentConfirmationDeclineReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned view.
        return bind(inflater.inflate(R.layout.adapter_assignment_confirmation_decline_reason, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterAssignmentConfirmationDeclineReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentConfirmationDeclineReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout has another tag and fails here with a RuntimeException.
        if (!"layout/adapter_assignment_confirmation_decline_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentConfirmationDeclineReasonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
