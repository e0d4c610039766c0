/*
 * Shows one message string in a text view inside a relative layout. setMessage stores the string,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags, then
 * writes the stored string to the text view when the message bit or the full-rebind bit 0x2 is
 * set. A null message is accepted and handed as is to the text adapter.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class AdapterAssignmentConfirmationFailedMesageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private final TextView messageTextView;
    // variables
    private String mMessage;

    private long mDirtyFlags = -1;

    public AdapterAssignmentConfirmationFailedMesageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 holds the relative layout and index 1 the message view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageTextView = (TextView) bindings[1];
        this.messageTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone makes the next pass write the message, even if it is still null.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 19 is the only variable here; a non-String value fails the cast with
            // ClassCastException, while null passes.
            case 19:
                setMessage((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes come in only through setMessage.
        return false;
    }

    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Several setMessage calls before the pass runs share its flags, and the pass writes only
        // the latest stored value.
        super.requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setMessage that races this pass set 0x1 again and get
            // its own pass.
            mDirtyFlags = 0;
        }
        final java.lang.String stringValueOfMessage = mMessage;

        // Mask 0x3 covers 0x1 (message changed) and 0x2 (full rebind). For example, after
        // setMessage alone the flags are 0x1, and 0x1 & 0x3 = 1, so the text is written. After
        // invalidateAll they are 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.messageTextView, stringValueOfMessage);
        }
    }

    @NonNull
    public static AdapterAssignmentConfirmationFailedMesageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentConfirmationFailedMesageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterAssignmentConfirmationFailedMesageBinding>inflate(inflater, R.layout.adapter_assignment_confirmation_failed_mesage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterAssignmentConfirmationFailedMesageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentConfirmationFailedMesageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return bind(inflater.inflate(R.layout.adapter_assignment_confirmation_failed_mesage, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterAssignmentConfirmationFailedMesageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentConfirmationFailedMesageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag throws a RuntimeException here, and no binding
        // is created.
        if (!"layout/adapter_assignment_confirmation_failed_mesage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentConfirmationFailedMesageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
