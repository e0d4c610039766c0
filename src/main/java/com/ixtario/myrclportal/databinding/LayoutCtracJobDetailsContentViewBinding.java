/*
 * Exposes the job details screen's title text, description text and apply card as fields once the
 * layout is inflated or bound. The root is a scroll view, and all three child views are found by
 * id, so nothing is bound by expression. The factories inflate or accept a root, check its tag in
 * bind and construct the binding. The constructor maps four slots and then requests one pass,
 * which does nothing but clear the dirty bit.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the job details: title, description and the apply card, found by id.
 */
public class LayoutCtracJobDetailsContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 3: the title at 1, the description at 2 and the card at 3.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.jobTitle, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.jobDesc, 2);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.buttonCardView, 3);
    }
    // views
    public final android.support.v7.widget.CardView buttonCardView;
    public final android.widget.TextView jobDesc;
    public final android.widget.TextView jobTitle;
    /**
     * Slot 0, the scroll view root, is kept private because no expression targets it.
     */
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCtracJobDetailsContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields.
        super(bindingComponent, root, 0);
        // Four slots: the root and three views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonCardView = (android.support.v7.widget.CardView) bindings[3];
        this.jobDesc = (android.widget.TextView) bindings[2];
        this.jobTitle = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // After this tag is cleared, the root no longer matches the check in bind.
        this.mboundView0.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Marks the binding dirty so one pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until a pass has cleared the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id gets false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock. A bit set meanwhile is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutCtracJobDetailsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCtracJobDetailsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which adds the view to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<LayoutCtracJobDetailsContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_ctrac_job_details_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutCtracJobDetailsContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCtracJobDetailsContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind's tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_ctrac_job_details_content_view, null, false), bindingComponent);
    }
    public static LayoutCtracJobDetailsContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCtracJobDetailsContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view not inflated from this layout.
        if (!"layout/layout_ctrac_job_details_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCtracJobDetailsContentViewBinding(bindingComponent, view);
    }
}
