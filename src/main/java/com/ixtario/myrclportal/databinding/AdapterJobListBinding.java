/*
 * Holds the one TextView of the adapter_job_list row layout and exposes it as a public field; the
 * layout declares no variables, so nothing is bound into it. Every static inflate and bind method
 * ends in the constructor, which maps the view, tags the root with this binding and marks it
 * dirty. executeBindings then only clears the dirty bits, so hasPendingBindings turns false after
 * the first pass.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class AdapterJobListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView descriptionTextView;

    /**
     * Starts with every bit set, so the object counts as dirty before the constructor calls
     * invalidateAll. After that, bit 0x1 is the only one this class ever sets again.
     */
    private long mDirtyFlags = -1L;

    public AdapterJobListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.descriptionTextView = (TextView) bindings[0];
        this.descriptionTextView.setTag(null);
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
        switch (variableId) {
            default:
                return false;
        }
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
        // Takes and clears the flags under the lock. There are no expressions to evaluate, so the
        // only effect is that hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AdapterJobListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (AdapterJobListBinding)DataBindingUtil.<AdapterJobListBinding>inflate(inflater, R.layout.adapter_job_list, root, attachToRoot, bindingComponent);
    }
    public static AdapterJobListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then validates and wraps the result through
     * bind.
     */
    public static AdapterJobListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_job_list, null, false), bindingComponent);
    }
    public static AdapterJobListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag names this layout. A view inflated from another
        // layout fails at once with a RuntimeException that carries the tag it found.
        if (!"layout/adapter_job_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterJobListBinding(bindingComponent, view);
    }
}
