/*
 * Holds the personal information screen's SwipeRefreshLayout and RecyclerView under a FrameLayout
 * root, located by id, with no expression bindings. Its only state is a dirty flag. The
 * constructor and invalidateAll set bit 0x1 and request a rebind, and executeBindings clears the
 * flag under the binding's lock. The static inflate and bind methods create instances, supply the
 * default DataBindingComponent when none is passed, and throw when a bound view lacks this
 * layout's tag.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_personal_information_content_view: the refresh layout and its list, found by id.
 */
public class LayoutPersonalInformationContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the refresh layout and slot 2 the list, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.recyclerView, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPersonalInformationContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root, the refresh layout and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout marker before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // A new binding is dirty, so it reports pending work until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no id matches and false is returned.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps any later invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutPersonalInformationContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPersonalInformationContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<LayoutPersonalInformationContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_personal_information_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutPersonalInformationContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPersonalInformationContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check runs.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_personal_information_content_view, null, false), bindingComponent);
    }
    public static LayoutPersonalInformationContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPersonalInformationContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the found tag when the view is not the root of this layout.
        if (!"layout/layout_personal_information_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPersonalInformationContentViewBinding(bindingComponent, view);
    }
}
