/*
 * Binds the activity_call_support layout. A drawer layout root holds a coordinator layout and a
 * frame layout, and the frame layout includes layout_contact_us_content_view, exposed as content.
 * The binding declares no variables of its own. Its work is tracking whether the included content
 * binding changed, and forwarding invalidation, pending checks and binding execution to it.
 * mDirtyFlags is read and written only under the instance lock.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityCallSupportBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total. Slot 2, the frame layout, includes the contact-us content
        // layout, whose binding lands in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"layout_contact_us_content_view"},
            new int[] {3},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contact_us_content_view});
        // No views are looked up by id, so only the tagged views and the include are mapped.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final com.ixtario.myrclportal.databinding.LayoutContactUsContentViewBinding content;
    public final android.support.v4.widget.DrawerLayout drawerlayout;
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;

    public ActivityCallSupportBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields: the content binding, handled as local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Resulting slots: 0 drawer root, 1 coordinator layout, 2 frame layout, 3 content binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (com.ixtario.myrclportal.databinding.LayoutContactUsContentViewBinding) bindings[3];
        // Registering content as a contained binding ties it to this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.content);
        this.drawerlayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Each bound view's tag is cleared. setRootTag then attaches this binding to the root
        // view.
        this.drawerlayout.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings pass also runs the content bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, leaving only the full-invalidation bit
                // 0x2. The content binding is invalidated separately just below.
                mDirtyFlags = 0x2l;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any own flag is set or the included content binding still
            // has work.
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
        // No variables are declared, so every id is rejected with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.ixtario.myrclportal.databinding.LayoutContactUsContentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.ixtario.myrclportal.databinding.LayoutContactUsContentViewBinding Content, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks content dirty and returns true; any other
            // field id returns false.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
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
            // Flags are copied and reset in one locked step, so a change arriving during execution
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the included content binding's pending bindings.
        executeBindingsOn(content);
    }


    public static ActivityCallSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCallSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCallSupportBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.activity_call_support, root, attachToRoot, bindingComponent);
    }
    public static ActivityCallSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCallSupportBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.activity_call_support, null, false), bindingComponent);
    }
    public static ActivityCallSupportBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCallSupportBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root must carry the tag "layout/activity_call_support_0". A view from any
        // other layout throws a RuntimeException.
        if (!"layout/activity_call_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCallSupportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
