/*
 * Gives typed access to the credential notice screen's views: message, emailAddress (an EditText),
 * changeCardView, changeTitle and btnRemind under a LinearLayout root. The layout has no includes
 * and no variables. After the constructor casts the mapped slots into fields, the binding holds
 * just one dirty bit, and a rebind only clears it. No text or listener is set by this code.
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

import com.ixtario.myrclportal.R;

/**
 * Binding for activity_credential_notice: the message, the email field, the change card with its
 * title and the remind-later text, all found by id. No variables.
 */
public class ActivityCredentialNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so every non-root view is found by id and its slot number is its index in
        // the bindings array.
        sIncludes = null;
        // Slots 1 to 5 map message, emailAddress, changeCardView, changeTitle and btnRemind; with
        // the root at slot 0 this gives the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.emailAddress, 2);
        sViewsWithIds.put(R.id.changeCardView, 3);
        sViewsWithIds.put(R.id.changeTitle, 4);
        sViewsWithIds.put(R.id.btnRemind, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView btnRemind;
    @NonNull
    public final android.support.v7.widget.CardView changeCardView;
    @NonNull
    public final android.widget.TextView changeTitle;
    @NonNull
    public final android.widget.EditText emailAddress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView message;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCredentialNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields: nothing in this layout reports changes, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // The casts below depend on the slot numbers set in the static block; a view of another
        // type in the layout surfaces as ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnRemind = (android.widget.TextView) bindings[5];
        this.changeCardView = (android.support.v7.widget.CardView) bindings[3];
        this.changeTitle = (android.widget.TextView) bindings[4];
        this.emailAddress = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.message = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Drops the all-ones start value to bit 0 and schedules a first rebind that only clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the binding as a whole, since there are no variables or includes
            // to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit under the lock; no view properties are written.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCredentialNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCredentialNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null when attachToRoot is false; DataBindingUtil builds the binding from the
        // layout id.
        return DataBindingUtil.<ActivityCredentialNoticeBinding>inflate(inflater, R.layout.activity_credential_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCredentialNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCredentialNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.activity_credential_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCredentialNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCredentialNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying exactly this tag; a null or other tag throws
        // RuntimeException.
        if (!"layout/activity_credential_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCredentialNoticeBinding(bindingComponent, view);
    }
}
