/*
 * Shows a sign-on date string in the TextView of a LinearLayout row. setSignOnDate, or setVariable
 * with id 32, stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under a lock, then writes the text when
 * either bit was set. The text is passed through unchanged, with no parsing or formatting. The
 * inflate overloads and bind create instances, and bind rejects any view whose tag is not this
 * layout's root tag.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

public class AdapterAssignmentSignOnDateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set; the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    private String mSignOnDate;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public AdapterAssignmentSignOnDateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the LinearLayout root at index 0 and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The locating tag is no longer needed once the view is stored, so it is cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit, which is harmless because 0x2 alone also triggers
            // the text write.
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
        boolean result = true;
        // Returns false for any other id; a value that is not a String fails the cast.
        if (32 == variableId) {
            setSignOnDate((String) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setSignOnDate(String SignOnDate) {
        // The value is stored before the lock is taken; only the flag update is synchronized.
        this.mSignOnDate = SignOnDate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public String getSignOnDate() {
        return mSignOnDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every change notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then reset, so a concurrent setter marks the next pass rather than this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signOnDateAndroidDatabindingsAdapterTextViewBindingAdapterSetText2 = null;
        java.lang.String signOnDate = mSignOnDate;

        // Example: a new date leaves flags 0x1, and 0x1 & 0x3 = 1, so the TextView gets it; a null
        // date is written as null text.
        if ((dirtyFlags & 0x3L) != 0) {
            signOnDateAndroidDatabindingsAdapterTextViewBindingAdapterSetText2 = signOnDate;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signOnDateAndroidDatabindingsAdapterTextViewBindingAdapterSetText2);
        }
    }

    public static AdapterAssignmentSignOnDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentSignOnDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterAssignmentSignOnDateBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_assignment_sign_on_date, root, attachToRoot, bindingComponent);
    }

    public static AdapterAssignmentSignOnDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentSignOnDateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and validates the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_assignment_sign_on_date, null, false), bindingComponent);
    }

    public static AdapterAssignmentSignOnDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentSignOnDateBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A view with no tag fails this check too.
        if (!"layout/adapter_assignment_sign_on_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentSignOnDateBinding(component, view);
    }
}
