/*
 * Data-binding class for tab_visa_guidance_info, whose root is itself the single TextView, exposed
 * as text1. It binds no values and observes no fields; the dirty flag just records that a pass is
 * pending, and executeBindings clears it. The static inflate and bind overloads create instances
 * once the root's layout tag checks out.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

/**
 * Binds tab_visa_guidance_info, a custom tab view: one text (android:id/text1, which TabLayout
 * fills with the tab's text). No variables.
 */
public class TabVisaGuidanceInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes and no views found by id: the only slot is the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView text1;
    /**
     * -1L has all bits set, so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TabVisaGuidanceInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, the root, which is the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.text1 = (TextView) bindings[0];
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag the layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TabVisaGuidanceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TabVisaGuidanceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root when attachToRoot is true.
        return DataBindingUtil.<TabVisaGuidanceInfoBinding>inflate(inflater, R.layout.tab_visa_guidance_info, root, attachToRoot, bindingComponent);
    }
    public static TabVisaGuidanceInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TabVisaGuidanceInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result.
        return bind(inflater.inflate(R.layout.tab_visa_guidance_info, null, false), bindingComponent);
    }
    public static TabVisaGuidanceInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TabVisaGuidanceInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or with no tag, throws.
        if (!"layout/tab_visa_guidance_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabVisaGuidanceInfoBinding(bindingComponent, view);
    }
}
