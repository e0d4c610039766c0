/*
 * Maps a job application row's root LinearLayout and its two TextViews, jobName and status, into
 * public fields through Android data binding. There are no variables, so the fields are the only
 * way to fill the row. The views are found by id, and only the root's layout tag is consumed and
 * cleared. invalidateAll sets the single dirty bit, and executeBindings clears it without touching
 * a view.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for one job application row: the job name and its status, found by id.
 */
public class AdapterJobApplicationBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // jobName takes slot 1 and status slot 2, both by id; the root sits in slot 0, giving 3
        // slots.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.jobName, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.status, 2);
    }
    // views
    public final android.widget.TextView jobName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView status;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterJobApplicationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.jobName = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was reached through a layout tag, so its tag alone is cleared, which also
        // makes a second bind on this root throw.
        this.mboundView0.setTag(null);
        this.status = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The pending flag from here lets hasPendingBindings report true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag, 0x1, stands for a full rebind; no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, any id is refused with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field was registered (0 passed to super), so the result is false for every
        // id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; jobName and status are left as callers set
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AdapterJobApplicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobApplicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only shapes its layout
        // params.
        return android.databinding.DataBindingUtil.<AdapterJobApplicationBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_job_application, root, attachToRoot, bindingComponent);
    }
    public static AdapterJobApplicationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobApplicationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent means no parent layout params are applied before bind checks the
        // tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_job_application, null, false), bindingComponent);
    }
    public static AdapterJobApplicationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobApplicationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a root already bound
        // once.
        if (!"layout/adapter_job_application_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterJobApplicationBinding(bindingComponent, view);
    }
}
