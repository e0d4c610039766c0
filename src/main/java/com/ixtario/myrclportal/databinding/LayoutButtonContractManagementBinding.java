/*
 * Keeps the TextView inside layout_button_contract_management showing the current title string.
 * The static bind and inflate paths reject views without this layout's root tag, then the
 * constructor maps the two views and schedules a full rebind. setTitle and setVariable record a
 * change in bit 0x1 of mDirtyFlags, and invalidateAll forces a write through bit 0x2.
 * executeBindings consumes the flags and writes the title. The flag word is shared with the rebind
 * pass and is read and written only under the object's lock.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_button_contract_management: a clickable CardView (the root) whose TextView
 * shows the title variable.
 */
public class LayoutButtonContractManagementBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private java.lang.String mTitle;

    public LayoutButtonContractManagementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the tagged views into a 2-element array: index 0 is the root CardView and index
        // 1 the TextView, matching the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The tags used only for the mapping are cleared from both views before the root receives
        // this binding as its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, so the TextView is set from mTitle, which is null until
        // setTitle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the flag mapping below, and it absorbs any
                // pending title bit.
                mDirtyFlags = 0x2L;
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
        // Only BR.title is handled. Any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        switch(variableId) {
            case com.ixtario.myrclportal.BR.title :
                // The cast fails with ClassCastException for a non-String value, while null is
                // accepted as a title.
                setTitle((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change right away, but the view itself is only
        // updated in the later executeBindings.
        notifyPropertyChanged(com.ixtario.myrclportal.BR.title);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change callback can arrive, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with the OR in setTitle: a title set after this point
            // leaves a new bit and a new pending rebind.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // If only setTitle has run, 0x1 & 0x3 = 0x1 and the text is updated; if no bit is set, the
        // mask gives zero and the write is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }


    public static LayoutButtonContractManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutButtonContractManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutButtonContractManagementBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_button_contract_management, root, attachToRoot, bindingComponent);
    }
    public static LayoutButtonContractManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutButtonContractManagementBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so layout parameters that a parent would supply
        // are not applied; bind then validates the tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_button_contract_management, null, false), bindingComponent);
    }
    public static LayoutButtonContractManagementBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutButtonContractManagementBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The comparison is null-safe: a view without a tag yields false, and the exception
        // message shows "null".
        if (!"layout/layout_button_contract_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutButtonContractManagementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
