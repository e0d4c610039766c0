/*
 * Keeps two nullable strings and shows them in two text views of a row, updating them whenever
 * they change. Each setter stores its value, sets its own bit in mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings later reads and clears the bits in one locked step
 * and refreshes only the views whose bit, or the full-rebind bit, is set. The static inflate and
 * bind methods are the entry points, and the constructor queues a full rebind so a new row shows
 * its first values.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;

/**
 * Row of the rejected-fields dialog: the field's label above the reason it was rejected. Bit 0x1
 * marks the label, 0x2 the value and 0x4 a full rebind.
 */
public class AdapterRejectedFieldBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no views mapped by id, so mapBindings finds the three
     * views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private String mLabel;
    @Nullable
    private String mValue;

    public AdapterRejectedFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the returned array: index 0 is the root layout, 1 the label text and 2
        // the value text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once a view is held in its field, its binding tag is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root as belonging to this binding, so a later DataBindingUtil lookup on the
        // view can return it.
        setRootTag(root);
        // Without this first full rebind, a fresh row would keep whatever text the inflated layout
        // holds until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x4 alone passes both masks in executeBindings
            // (0x4 & 0x5 and 0x4 & 0x6 are nonzero), so both views are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * This is true from construction until the first executeBindings, and again after any setter,
     * because only executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the row by BR id. An unknown id returns false, and a non-String value
     * for a known id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.label:
                setLabel((String) variable);
                break;
            case BR.value:
                setValue((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 even when the label is unchanged, so every call costs a rebind of the label
     * view.
     */
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells outside observers of this binding about the change; it does not update the
        // views itself.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setter racing this call either lands in this
        // pass or leaves its bit for the next one, so no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        String value = mValue;
        // Example: after only setValue, dirtyFlags is 0x2. Since 0x2 & 0x5 is 0 the label view is
        // skipped, and since 0x2 & 0x6 is 0x2 the value view is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static AdapterRejectedFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRejectedFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterRejectedFieldBinding>inflate(inflater, R.layout.adapter_rejected_field, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRejectedFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRejectedFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.adapter_rejected_field, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterRejectedFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRejectedFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry this tag. A view from another layout is refused with
        // a RuntimeException instead of being wrapped wrongly.
        if (!"layout/adapter_rejected_field_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterRejectedFieldBinding(bindingComponent, view);
    }
}
