/*
 * Gives a department row its root LinearLayout, a descriptionTextView and a nested
 * catergoryRecycler through Android data binding, with no variables. Both child views are found by
 * id; only the root is matched by its layout tag, which the constructor then clears. The binding
 * writes nothing to either view, so its public fields are where a caller fills the text and
 * attaches an adapter to the recycler. invalidateAll sets dirty bit 0x1, and executeBindings only
 * clears it.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for one department row: its name and the nested list of its categories.
 */
public class AdapterJobDeparmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.descriptionTextView, 1);
        // The recycler is looked up by its id as spelled, catergoryRecycler, into slot 2;
        // descriptionTextView goes into slot 1.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.catergoryRecycler, 2);
    }
    // views
    public final android.support.v7.widget.RecyclerView catergoryRecycler;
    public final android.widget.TextView descriptionTextView;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterJobDeparmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped: root 0, descriptionTextView 1, catergoryRecycler 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.catergoryRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.descriptionTextView = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears only the root's tag, since the children were matched by id; a second bind on this
        // root then fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single full-rebind bit; there are no variable bits to keep.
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
        // No variable is declared, so every id yields false and nothing is stored.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the constructor, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is bound in this pass; resetting the flags is all it does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AdapterJobDeparmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobDeparmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot chooses whether the row is added to root or root only provides layout
        // params.
        return android.databinding.DataBindingUtil.<AdapterJobDeparmentBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_job_deparment, root, attachToRoot, bindingComponent);
    }
    public static AdapterJobDeparmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobDeparmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_job_deparment, null, false), bindingComponent);
    }
    public static AdapterJobDeparmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterJobDeparmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one already passed through the constructor, has the wrong
        // tag and throws here.
        if (!"layout/adapter_job_deparment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterJobDeparmentBinding(bindingComponent, view);
    }
}
