/*
 * Wraps the adapter_job_category layout, whose root is a single TextView, in a binding that has no
 * variables. The static factories inflate or bind the layout. setVariable rejects every id, and
 * executeBindings only clears the pending flag, so nothing in this class writes to titleTextView;
 * its text comes from code that uses that public field.
 */
package com.ixtario.myrclportal.databinding;

import com.ixtario.myrclportal.R;

public class AdapterJobCategoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views; the only view is found as binding slot 0.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView titleTextView;
    private long mDirtyFlags = -1L;

    public AdapterJobCategoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);

        // One slot, holding the root TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleTextView = (android.widget.TextView) bindings[0];
        // Clearing the tag leaves setRootTag free to mark the root with this binding.
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id and value return false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flag under the lock, which makes hasPendingBindings return
            // false; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil inflate the layout and return
     * this binding.
     */
    public static AdapterJobCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterJobCategoryBinding>inflate(inflater, R.layout.adapter_job_category, root, attachToRoot, bindingComponent);
    }
    public static AdapterJobCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind for the tag check.
     */
    public static AdapterJobCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_job_category, null, false), bindingComponent);
    }
    public static AdapterJobCategoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other tag, or none,
        // throws RuntimeException.
        if (!"layout/adapter_job_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterJobCategoryBinding(bindingComponent, view);
    }
}
