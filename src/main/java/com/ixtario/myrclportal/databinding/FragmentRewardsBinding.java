/*
 * Binds the rewards screen: a CoordinatorLayout root, a FrameLayout holding loading, error and
 * rewards-content includes, and two views found by id, a toolbar and a save TextView. The static
 * tables fix each part's slot in the array that mapBindings fills, and the constructor casts the
 * slots into fields. The three children report changes through onFieldChange, which sets bits in
 * mDirtyFlags. hasPendingBindings checks those bits and then each child, while executeBindings
 * clears them and runs the children. Instances come from the inflate and bind factories, and bind
 * checks the root's layout tag first.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentRewardsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 FrameLayout, 2 to 4 the loading, error and content includes
        // inside slot 1, then the two id-found views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view", "layout_error_view", "layout_rewards_content_view"},
            new int[] {2, 3, 4},
            new int[] {com.ixtario.myrclportal.R.layout.layout_loading_view, com.ixtario.myrclportal.R.layout.layout_error_view,
                com.ixtario.myrclportal.R.layout.layout_rewards_content_view});
        // Id-based lookups: toolbar at index 5 and save at index 6, one slot past the other
        // layouts in this group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.toolbar, 5);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.save, 6);
    }
    // views
    public final com.ixtario.myrclportal.databinding.LayoutRewardsContentViewBinding content;
    public final com.ixtario.myrclportal.databinding.LayoutErrorViewBinding error;
    public final com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding loading;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    public final android.widget.TextView save;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRewardsBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed fields, one per child: error is 0, content 1, loading 2.
        super(bindingComponent, root, 3);
        // The 7 must match the IncludedLayouts size so every index used below exists in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (com.ixtario.myrclportal.databinding.LayoutRewardsContentViewBinding) bindings[4];
        // Registers this binding as the child's container, so the child's rebind requests are
        // routed through it.
        setContainedBinding(this.content);
        this.error = (com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) bindings[3];
        setContainedBinding(this.error);
        this.loading = (com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loading);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root and FrameLayout lose the tags used by mapBindings; save and toolbar were found
        // by id and keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.save = (android.widget.TextView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, above 0x1 (error), 0x2 (content) and 0x4 (loading).
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind, so one scheduled pass refreshes all of
        // them.
        loading.invalidateAll();
        error.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as any bit is set; otherwise loading, error and content are asked in
            // that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // No variables exist for this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is error, 1 content, 2 loading; unknown indices return false without touching
        // the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeError((com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.ixtario.myrclportal.databinding.LayoutRewardsContentViewBinding) object, fieldId);
            case 2 :
                return onChangeLoading((com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(com.ixtario.myrclportal.databinding.LayoutErrorViewBinding Error, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContent(com.ixtario.myrclportal.databinding.LayoutRewardsContentViewBinding Content, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoading(com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding Loading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Only field id 0 sets a bit; for example, a loading change with flags at 0x2
                    // gives 0x6.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    // ^ end of private change listeners

    @Override
    protected void executeBindings() {
    	long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so bits set by a change during the pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the children have bindings to run; the order is loading, error, content.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }

    public static FragmentRewardsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component; DataBindingUtil does the inflating and may attach
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRewardsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentRewardsBinding)DataBindingUtil.<FragmentRewardsBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.fragment_rewards, root, attachToRoot, bindingComponent);
    }
    public static FragmentRewardsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRewardsBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then checked and wrapped by bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.fragment_rewards, null, false), bindingComponent);
    }
    public static FragmentRewardsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRewardsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other value, null included, raises a
        // RuntimeException that shows the tag.
        if (!"layout/fragment_rewards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRewardsBinding(bindingComponent, view);
    }
}
