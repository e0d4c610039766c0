/*
 * Wraps the adapter_no_visa_info row layout. Its root RelativeLayout is the only mapped view and
 * the layout declares no variables, so the binding carries no data. Every static inflate and bind
 * method leads to the constructor, which maps the root, tags it with this binding and marks it
 * dirty; executeBindings only clears that mark.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixtario.myrclportal.R;

public class AdapterNoVisaInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Private, so callers reach the row only through getRoot, which is inherited from
     * ViewDataBinding.
     */
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1, and executeBindings clears it,
     * after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;

    public AdapterNoVisaInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused and the binding is left as it was.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AdapterNoVisaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNoVisaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (AdapterNoVisaInfoBinding)DataBindingUtil.<AdapterNoVisaInfoBinding>inflate(inflater, R.layout.adapter_no_visa_info, root, attachToRoot, bindingComponent);
    }
    public static AdapterNoVisaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through bind so that the root's layout tag is checked
     * before the binding is built.
     */
    public static AdapterNoVisaInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_no_visa_info, null, false), bindingComponent);
    }
    public static AdapterNoVisaInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNoVisaInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout throws a RuntimeException that reports the
        // tag found.
        if (!"layout/adapter_no_visa_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNoVisaInfoBinding(bindingComponent, view);
    }
}
