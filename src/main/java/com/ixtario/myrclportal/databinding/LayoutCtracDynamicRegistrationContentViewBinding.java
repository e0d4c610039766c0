/*
 * Pushes one String variable, name, into the title of an included banner binding. It also exposes
 * the registration form, its agreement text, its submit card and a thank-you view with an okay
 * card. The banner is a child binding, so invalidation and pending checks are forwarded to it.
 * Each pass sets the title when needed and then runs the banner's own bindings. Three dirty bits
 * drive this: 0x1 means the banner reported a change, 0x2 means name was set, and 0x4 means a full
 * rebind.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds name into the included banner's title. The form (content) and the thank-you view
 * that replaces it after a successful registration are found by id.
 */
public class LayoutCtracDynamicRegistrationContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include entry says the view in slot 1 (content) holds a layout_banner
        // include whose binding goes in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner"},
            new int[] {2},
            new int[] {com.ixtario.myrclportal.R.layout.layout_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are found by id, while 0 is the root, 1 is content and 2 is the banner
        // binding.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.recyclerView, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.agreement, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.submitCardView, 5);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.thankYouView, 6);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.thankYouText, 7);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.okayCardView, 8);
    }
    // views
    public final android.widget.TextView agreement;
    public final android.widget.LinearLayout content;
    private final android.widget.FrameLayout mboundView0;
    public final com.ixtario.myrclportal.databinding.LayoutBannerBinding nameContainer;
    public final android.support.v7.widget.CardView okayCardView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.CardView submitCardView;
    public final android.widget.TextView thankYouText;
    public final android.widget.LinearLayout thankYouView;
    // variables
    private java.lang.String mName;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCtracDynamicRegistrationContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves one observed field, local field 0, which onFieldChange
        // maps to the banner.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.agreement = (android.widget.TextView) bindings[4];
        this.content = (android.widget.LinearLayout) bindings[1];
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the banner's own binding object rather than a plain view.
        this.nameContainer = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[2];
        // Registers the banner as a contained child of this binding.
        setContainedBinding(this.nameContainer);
        this.okayCardView = (android.support.v7.widget.CardView) bindings[8];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.submitCardView = (android.support.v7.widget.CardView) bindings[5];
        this.thankYouText = (android.widget.TextView) bindings[7];
        this.thankYouView = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes the 0x6 test in executeBindings, so a full rebind sets the
                // title even if setName was never called, and then the title is null.
                mDirtyFlags = 0x4L;
        }
        // The banner is invalidated as well, so both are rebound in the same coming pass.
        nameContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either it or the banner still has work.
        if (nameContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case com.ixtario.myrclportal.BR.name :
                // The cast throws ClassCastException when the value for this id is not a String.
                setName((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setName(java.lang.String Name) {
        // The field is written before the flag is set. Because requestRebind only schedules a
        // pass, several calls before the pass apply just the last value.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners registered on this binding hear that name changed.
        notifyPropertyChanged(com.ixtario.myrclportal.BR.name);
        super.requestRebind();
    }
    public java.lang.String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner. Any other id falls through and returns false.
                return onChangeNameContainer((com.ixtario.myrclportal.databinding.LayoutBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameContainer(com.ixtario.myrclportal.databinding.LayoutBannerBinding NameContainer, int fieldId) {
        switch (fieldId) {
            // Only the _all id marks the banner dirty, and other field ids are ignored with false.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        // This sets only 0x1, which the 0x6 mask in executeBindings excludes, so
                        // the title is not reassigned.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setName("Ann") leaves the flags at 0x2, 0x2 & 0x6 is nonzero, and
        // setTitle("Ann") runs.
        java.lang.String name = mName;
        // Bit 0x1 is a banner change alone; the title is set again only for a new name or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameContainer.setTitle(name);
        }
        // Runs after setTitle, so the banner applies the new title within this same pass.
        executeBindingsOn(nameContainer);
    }

    public static LayoutCtracDynamicRegistrationContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCtracDynamicRegistrationContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutCtracDynamicRegistrationContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_ctrac_dynamic_registration_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutCtracDynamicRegistrationContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCtracDynamicRegistrationContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind's tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_ctrac_dynamic_registration_content_view, null, false), bindingComponent);
    }
    public static LayoutCtracDynamicRegistrationContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCtracDynamicRegistrationContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag.
        if (!"layout/layout_ctrac_dynamic_registration_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCtracDynamicRegistrationContentViewBinding(bindingComponent, view);
    }
}
