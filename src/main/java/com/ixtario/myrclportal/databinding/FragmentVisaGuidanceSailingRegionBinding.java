/*
 * Drives the sailing-region fragment layout, which declares no variables of its own. All binding
 * work is left to three included child bindings (loading, error and region content) held in one
 * FrameLayout under a CoordinatorLayout, and a toolbar is exposed by id. mapBindings fills six
 * slots from the static include and id tables, and the constructor casts them, registers each
 * child and calls invalidateAll. Child changes reach onFieldChange by local field id and set a bit
 * in mDirtyFlags. executeBindings clears those bits before running loading, error and content in
 * turn.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtario.myrclportal.R;

/**
 * Binds fragment_visa_guidance_sailing_region: loading, error and sailing region content
 * includes in one FrameLayout, and the toolbar. No variables.
 */
public class FragmentVisaGuidanceSailingRegionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the FrameLayout that hosts the includes, 2 to 4 loading, error and
        // region content, 5 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Parallel arrays: position i gives the include name, its slot and its layout resource,
        // all nested under slot 1.
        sIncludes.setIncludes(1, new String[] { "layout_loading_view", "layout_error_view", "layout_visa_guidance_sailing_region_content_view" }, new int[] { 2, 3, 4 }, new int[] { R.layout.layout_loading_view, R.layout.layout_error_view, R.layout.layout_visa_guidance_sailing_region_content_view });
        sViewsWithIds = new SparseIntArray();
        // Id-only lookup for the toolbar into slot 5, since no expression touches it.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public final LayoutVisaGuidanceSailingRegionContentViewBinding content;
    public final LayoutErrorViewBinding error;
    public final LayoutLoadingViewBinding loading;
    public final Toolbar toolbar;
    /**
     * Bit map: 0x1 error, 0x2 content and 0x4 loading, each set by its onChange method, plus 0x8,
     * set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;

    public FragmentVisaGuidanceSailingRegionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, numbered 0 to 2 in the same order onFieldChange switches
        // on.
        super(bindingComponent, root, 3);
        // One entry per slot, with the included layouts already bound to their child binding
        // objects.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (LayoutVisaGuidanceSailingRegionContentViewBinding) bindings[4];
        setContainedBinding(this.content);
        this.error = (LayoutErrorViewBinding) bindings[3];
        setContainedBinding(this.error);
        this.loading = (LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loading);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks all dirty and schedules the first pass over the children.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation overwrites the flags with 0x8 instead of adding to them;
                // either way the next pass runs every child.
                mDirtyFlags = 0x8L;
        }
        loading.invalidateAll();
        error.invalidateAll();
        content.invalidateAll();
        // Called after the children are invalidated, so one scheduled pass covers them all.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding has no bits set; any child with pending work makes the
        // answer true.
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // With no declared variables, every id lands here and is rejected.
            default:
            variableSet= false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is error, 1 content, 2 loading; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeError((LayoutErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeContent((LayoutVisaGuidanceSailingRegionContentViewBinding) object, fieldId);
            case 2 :
                return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(LayoutErrorViewBinding error, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2 and returns true; any other field id is ignored.
     */
    private boolean onChangeContent(LayoutVisaGuidanceSailingRegionContentViewBinding content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Mirrors the other two handlers, with bit 0x4 for the loading child.
     */
    private boolean onChangeLoading(LayoutLoadingViewBinding loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the children run, so changes that land mid-pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // Fixed order: loading, then error, then the region content.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }
    public static FragmentVisaGuidanceSailingRegionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaGuidanceSailingRegionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot are passed through, so the view is added to root only when
        // attachToRoot is true.
        return (FragmentVisaGuidanceSailingRegionBinding)android.databinding.DataBindingUtil.<FragmentVisaGuidanceSailingRegionBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.fragment_visa_guidance_sailing_region, root, attachToRoot, bindingComponent);
    }
    public static FragmentVisaGuidanceSailingRegionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaGuidanceSailingRegionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation, then bind, which checks the root tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.fragment_visa_guidance_sailing_region, null, false), bindingComponent);
    }
    public static FragmentVisaGuidanceSailingRegionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaGuidanceSailingRegionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout with a RuntimeException naming the
        // tag it found.
        if (!"layout/fragment_visa_guidance_sailing_region_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVisaGuidanceSailingRegionBinding(bindingComponent, view);
    }
}
