/*
 * Shows a ProfileSummary's name, position, e-mail address and employee number in four TextViews
 * through Android data binding. setProfileSummary stores the summary, sets flag 0x1 and requests a
 * rebind, while invalidateAll sets the full-rebind flag 0x2. executeBindings snapshots and clears
 * the flags under the lock and, if either bit is set, copies the four fields into their views. All
 * six views, the root included, are found by layout tags, so the constructor clears each tag after
 * mapping. bind refuses a view whose tag is not this layout's marker.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a ProfileSummary's name, position, e-mail address and employee number as text. The photo
 * view is a bound slot, but nothing loads imageUrl into it yet.
 */
public class AdapterPersonalInformationProfileSummaryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every slot from 0 to 5 is filled from a layout tag.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView emailAddressTextView;
    public final android.widget.TextView employeeNumberTextView;
    public final android.widget.ImageView imageView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nameTextView;
    public final android.widget.TextView positionTextView;
    // variables
    private com.ixtario.myrclportal.domain.entities.personalinformation.ProfileSummary mProfileSummary;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterPersonalInformationProfileSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses six slots: root 0, imageView 1, name 2, position 3, e-mail 4, employee number 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emailAddressTextView = (android.widget.TextView) bindings[4];
        // Each tag is cleared right after mapping. Because the root's tag is cleared as well, a
        // view mapped once no longer passes bind's check.
        this.emailAddressTextView.setTag(null);
        this.employeeNumberTextView = (android.widget.TextView) bindings[5];
        this.employeeNumberTextView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[2];
        this.nameTextView.setTag(null);
        this.positionTextView = (android.widget.TextView) bindings[3];
        this.positionTextView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first pass writes all four text views even with no
        // summary, leaving them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops a pending 0x1; the 0x3 mask in executeBindings treats both
                // bits alike.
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
        // Only BR.profileSummary is stored and returns true; any other id returns false. A value
        // of another type throws ClassCastException at the cast.
        switch(variableId) {
            case com.ixtario.myrclportal.BR.profileSummary :
                setProfileSummary((com.ixtario.myrclportal.domain.entities.personalinformation.ProfileSummary) variable);
                return true;
        }
        return false;
    }

    public void setProfileSummary(com.ixtario.myrclportal.domain.entities.personalinformation.ProfileSummary ProfileSummary) {
        // Stores the reference, then sets flag 0x1 under the lock, notifies observers of
        // BR.profileSummary and requests a rebind. Later edits to the summary's own fields are not
        // observed; they appear only after setProfileSummary or invalidateAll is called again.
        this.mProfileSummary = ProfileSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtario.myrclportal.BR.profileSummary);
        super.requestRebind();
    }
    public com.ixtario.myrclportal.domain.entities.personalinformation.ProfileSummary getProfileSummary() {
        return mProfileSummary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so there is nothing to match and the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before reading mProfileSummary means a setProfileSummary that
            // arrives during the pass leaves flag 0x1 set for another pass.
            mDirtyFlags = 0;
        }
        com.ixtario.myrclportal.domain.entities.personalinformation.ProfileSummary profileSummary = mProfileSummary;
        java.lang.String profileSummaryName = null;
        java.lang.String profileSummaryPosition = null;
        java.lang.String profileSummaryEmailAddress = null;
        java.lang.String profileSummaryEmployeeNumber = null;

        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 is nonzero, so the views are
        // written. After setProfileSummary the flags are 0x1, also nonzero. Only flags of 0 skip
        // the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null summary clears every view.
            if (profileSummary != null) {
                // Fields are read directly, so a null field gives a null text for that view alone.
                profileSummaryName = profileSummary.name;
                profileSummaryPosition = profileSummary.position;
                profileSummaryEmailAddress = profileSummary.emailAddress;
                profileSummaryEmployeeNumber = profileSummary.employeeNumber;
            }
            // TextViewBindingAdapter.setText skips the write when the view already holds the same
            // text, so rebinding an unchanged summary leaves the views as they are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, profileSummaryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionTextView, profileSummaryPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddressTextView, profileSummaryEmailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNumberTextView, profileSummaryEmployeeNumber);
        }
    }

    public static AdapterPersonalInformationProfileSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterPersonalInformationProfileSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the summary row is not
        // added to it.
        return android.databinding.DataBindingUtil.<AdapterPersonalInformationProfileSummaryBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_personal_information_profile_summary, root, attachToRoot, bindingComponent);
    }
    public static AdapterPersonalInformationProfileSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterPersonalInformationProfileSummaryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to verify the layout tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_personal_information_profile_summary, null, false), bindingComponent);
    }
    public static AdapterPersonalInformationProfileSummaryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterPersonalInformationProfileSummaryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view from another layout, and for a root already bound, since the
        // constructor cleared its tag.
        if (!"layout/adapter_personal_information_profile_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPersonalInformationProfileSummaryBinding(bindingComponent, view);
    }
}
