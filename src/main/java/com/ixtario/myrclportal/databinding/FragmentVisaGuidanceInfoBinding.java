/*
 * Wires a visa guidance info fragment layout to its views: a root CoordinatorLayout, a toolbar,
 * and a FrameLayout hosting loading, error and content child bindings. There are no bindable
 * variables, so the dirty bits only record a full invalidation or a change reported by a child.
 * invalidateAll and hasPendingBindings fan out to all three children. executeBindings clears the
 * bits and runs the children's pending bindings in a fixed order.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtario.myrclportal.R;

public class FragmentVisaGuidanceInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six view slots; the FrameLayout in slot 1 hosts loading, error and content at slots 2, 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] { "layout_loading_view", "layout_error_view", "layout_visa_guidance_info_content_view" }, new int[] { 2, 3, 4 }, new int[] { R.layout.layout_loading_view, R.layout.layout_error_view, R.layout.layout_visa_guidance_info_content_view });
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located by id into slot 5.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public final LayoutVisaGuidanceInfoContentViewBinding content;
    public final LayoutErrorViewBinding error;
    public final LayoutLoadingViewBinding loading;
    public final Toolbar toolbar;
    /**
     * Bits: 0x1 error changed, 0x2 content changed, 0x4 loading changed, 0x8 full invalidation;
     * the initial -1 lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;

    public FragmentVisaGuidanceInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields: error, content and loading, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (LayoutVisaGuidanceInfoContentViewBinding) bindings[4];
        // Each included binding is registered with this parent; error and loading follow the same
        // pattern.
        setContainedBinding(this.content);
        this.error = (LayoutErrorViewBinding) bindings[3];
        setContainedBinding(this.error);
        this.loading = (LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loading);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that the view lookup relied on; mboundView1 gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier child bits with 0x8, since a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // All three children are invalidated as well, so the next pass rebinds the whole tree.
        loading.invalidateAll();
        error.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; then loading, error and content are
            // checked in turn, stopping at the first with pending work.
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
        boolean variableSet = true;
        // Every variable id is rejected and returns false.
        switch(variableId) {
            default:
            variableSet= false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration: 0 error, 1 content, 2 loading; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeError((LayoutErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeContent((LayoutVisaGuidanceInfoContentViewBinding) object, fieldId);
            case 2 :
                return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(LayoutErrorViewBinding error, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the error child marks this binding dirty; the content and loading
            // handlers work the same way with their own bits.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContent(LayoutVisaGuidanceInfoContentViewBinding content, int fieldId) {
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
            // The snapshot is taken and cleared atomically, so updates during the pass are not
            // lost but schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here depends on the flags, so the pass always goes straight to the children:
        // loading, then error, then content.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }
    public static FragmentVisaGuidanceInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaGuidanceInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag.
        return (FragmentVisaGuidanceInfoBinding)android.databinding.DataBindingUtil.<FragmentVisaGuidanceInfoBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.fragment_visa_guidance_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentVisaGuidanceInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaGuidanceInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then validates the tag in bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.fragment_visa_guidance_info, null, false), bindingComponent);
    }
    public static FragmentVisaGuidanceInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaGuidanceInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, null included, raises a RuntimeException
        // before any binding is built.
        if (!"layout/fragment_visa_guidance_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVisaGuidanceInfoBinding(bindingComponent, view);
    }
}
