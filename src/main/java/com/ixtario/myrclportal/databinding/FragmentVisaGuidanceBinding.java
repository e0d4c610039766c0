/*
 * Wires a visa guidance fragment layout to its views: a root CoordinatorLayout, a toolbar, and a
 * FrameLayout holding one included content binding. It has no bindable variables of its own. Its
 * dirty state exists only to track a full invalidation or a change reported by the content child.
 * executeBindings clears that state and then delegates to the child.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtario.myrclportal.R;

public class FragmentVisaGuidanceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four view slots: the FrameLayout in slot 1 hosts the included content layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] { "layout_visa_guidance_content_view" }, new int[] { 2 }, new int[] { R.layout.layout_visa_guidance_content_view });
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and kept in slot 3.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public final LayoutVisaGuidanceContentViewBinding content;
    public final Toolbar toolbar;
    /**
     * Bit 0x1 means the content child changed and 0x2 a full invalidation; the initial -1 is
     * replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;

    public FragmentVisaGuidanceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the content child, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (LayoutVisaGuidanceContentViewBinding) bindings[2];
        // Links the included content binding to this parent binding.
        setContainedBinding(this.content);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag the lookup matched on, as for mboundView1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because full invalidation supersedes the child bit.
                mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // The child is consulted only when this binding has no pending bits of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable ids are recognised, so every call returns false and nothing is stored.
        switch(variableId) {
            default:
            variableSet= false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((LayoutVisaGuidanceContentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(LayoutVisaGuidanceContentViewBinding content, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the child sets the dirty bit; other field ids leave the state
            // untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are cleared under the lock even though no view here reads them, so
        // hasPendingBindings turns false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All visible work happens in the content child.
        executeBindingsOn(content);
    }
    public static FragmentVisaGuidanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaGuidanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil using the given parent and attach choice.
        return (FragmentVisaGuidanceBinding)android.databinding.DataBindingUtil.<FragmentVisaGuidanceBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.fragment_visa_guidance, root, attachToRoot, bindingComponent);
    }
    public static FragmentVisaGuidanceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaGuidanceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.fragment_visa_guidance, null, false), bindingComponent);
    }
    public static FragmentVisaGuidanceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaGuidanceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a mismatched or null tag throws a
        // RuntimeException.
        if (!"layout/fragment_visa_guidance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVisaGuidanceBinding(bindingComponent, view);
    }
}
