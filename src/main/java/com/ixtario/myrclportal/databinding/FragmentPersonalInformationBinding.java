/*
 * Binds the personal-information screen: a CoordinatorLayout root, a FrameLayout holding three
 * included layouts (loading, error and content), and a toolbar found by id. The static tables tell
 * mapBindings where each included binding and id-found view sits in the bindings array, and the
 * constructor reads them back by index. Change reports from the three children set bits in
 * mDirtyFlags through onFieldChange. hasPendingBindings reports those bits or any child's pending
 * work, and executeBindings clears the bits and runs the children. The static inflate and bind
 * factories are the entry points, and bind rejects a view whose tag does not name this layout.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentPersonalInformationBinding extends ViewDataBinding  {

    /**
     * Six slots in all: index 0 is the root and index 1 the FrameLayout, whose includes fill
     * indices 2, 3 and 4 in the order loading, error, content; the constructor reads the same
     * indices back.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view", "layout_error_view", "layout_personal_information_content_view"},
            new int[] {2, 3, 4},
            new int[] {com.ixtario.myrclportal.R.layout.layout_loading_view, com.ixtario.myrclportal.R.layout.layout_error_view,
                com.ixtario.myrclportal.R.layout.layout_personal_information_content_view});
        // Views located by resource id rather than by binding tag; the toolbar takes index 5, the
        // last of the six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.toolbar, 5);
    }
    // views
    public final com.ixtario.myrclportal.databinding.LayoutPersonalInformationContentViewBinding content;
    public final com.ixtario.myrclportal.databinding.LayoutErrorViewBinding error;
    public final com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding loading;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonalInformationBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local observed fields, matching ids 0 (error), 1 (content) and 2
        // (loading) in onFieldChange.
        super(bindingComponent, root, 3);
        // The count 6 must equal the size given to IncludedLayouts, or the casts below would read
        // the wrong slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (com.ixtario.myrclportal.databinding.LayoutPersonalInformationContentViewBinding) bindings[4];
        // Makes this the containing binding of each child, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.content);
        this.error = (com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) bindings[3];
        setContainedBinding(this.error);
        this.loading = (com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loading);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The binding tags on the root and FrameLayout have done their job in mapBindings and are
        // cleared; the toolbar was found by id and keeps its own tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits above the three child bits (0x1 error, 0x2 content, 0x4 loading)
                // and means a full refresh; it replaces the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        // Each child is fully invalidated before requestRebind schedules this binding, so the next
        // pass refreshes all three.
        loading.invalidateAll();
        error.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then loading, error and content in turn; the result is
            // false only when all four are clean.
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
        // This layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed-field index: 0 error, 1 content, 2 loading; any other index returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeError((com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.ixtario.myrclportal.databinding.LayoutPersonalInformationContentViewBinding) object, fieldId);
            case 2 :
                return onChangeLoading((com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(com.ixtario.myrclportal.databinding.LayoutErrorViewBinding Error, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Only field id 0 counts as a change. For example, flags of 0x0 become 0x1,
                    // and a later content change makes them 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContent(com.ixtario.myrclportal.databinding.LayoutPersonalInformationContentViewBinding Content, int fieldId) {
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
            // Reading and zeroing under one lock means a change reported during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound on this layout itself; the pass runs the children in loading, error,
        // content order.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }

    public static FragmentPersonalInformationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets DataBindingUtil inflate the
        // layout and optionally attach it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalInformationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPersonalInformationBinding)DataBindingUtil.<FragmentPersonalInformationBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.fragment_personal_information, root, attachToRoot, bindingComponent);
    }
    public static FragmentPersonalInformationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalInformationBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for its tag
        // check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.fragment_personal_information, null, false), bindingComponent);
    }
    public static FragmentPersonalInformationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalInformationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here with a RuntimeException
        // that shows the tag found.
        if (!"layout/fragment_personal_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalInformationBinding(bindingComponent, view);
    }
}
