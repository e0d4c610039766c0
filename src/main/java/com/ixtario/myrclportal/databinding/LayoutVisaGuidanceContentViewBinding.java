/*
 * Holds references to the views of a visa guidance layout but binds no data to them. The layout
 * has nationality, sign-on country and sailing region cards, each with an icon, a text view and an
 * arrow image. It also has a sailing region RecyclerView, the line layout and a
 * view-visa-requirements card with its text. setVariable accepts no id, onFieldChange observes
 * nothing and executeBindings only clears the dirty flag. Callers fill these views directly
 * through the public fields. bind and the inflate factories create instances after checking the
 * root view's tag.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class LayoutVisaGuidanceContentViewBinding extends ViewDataBinding {
    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Every child view is found by id: 16 ids map to slots 1 to 16, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout line;
    public final ImageView nationalityArrowImageView;
    public final CardView nationalityCardView;
    public final ImageView nationalityIconImageView;
    public final TextView nationalityTextView;
    public final ImageView sailingRegionArrowImageView;
    public final CardView sailingRegionCardView;
    public final ImageView sailingRegionIconImageView;
    public final RecyclerView sailingRegionRecyclerView;
    public final TextView sailingRegionTextView;
    public final ImageView signOnCountryArrowImageView;
    public final CardView signOnCountryCardView;
    public final ImageView signOnCountryIconImageView;
    public final TextView signOnCountryTextView;
    public final CardView viewVisaRequirementsCardView;
    public final TextView viewVisaRequirementsTextView;
    private final RelativeLayout rootContainer;
    /**
     * Only bit 0x1 is ever set, by invalidateAll; -1 marks the binding dirty before the
     * constructor runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nationalityCardView, 1);
        sViewsWithIds.put(R.id.nationalityIconImageView, 2);
        sViewsWithIds.put(R.id.nationalityTextView, 3);
        sViewsWithIds.put(R.id.nationalityArrowImageView, 4);
        sViewsWithIds.put(R.id.signOnCountryCardView, 5);
        sViewsWithIds.put(R.id.signOnCountryIconImageView, 6);
        sViewsWithIds.put(R.id.signOnCountryTextView, 7);
        sViewsWithIds.put(R.id.signOnCountryArrowImageView, 8);
        sViewsWithIds.put(R.id.sailingRegionCardView, 9);
        sViewsWithIds.put(R.id.sailingRegionIconImageView, 10);
        sViewsWithIds.put(R.id.sailingRegionTextView, 11);
        sViewsWithIds.put(R.id.sailingRegionRecyclerView, 12);
        sViewsWithIds.put(R.id.sailingRegionArrowImageView, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.viewVisaRequirementsCardView, 15);
        sViewsWithIds.put(R.id.viewVisaRequirementsTextView, 16);
    }

    public LayoutVisaGuidanceContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        // Builds a 17-slot array matching the indices in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.line = (android.widget.LinearLayout) bindings[14];
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear; views found by id keep their tags.
        this.rootContainer.setTag(null);
        this.nationalityArrowImageView = (android.widget.ImageView) bindings[4];
        this.nationalityCardView = (android.support.v7.widget.CardView) bindings[1];
        this.nationalityIconImageView = (android.widget.ImageView) bindings[2];
        this.nationalityTextView = (android.widget.TextView) bindings[3];
        this.sailingRegionArrowImageView = (android.widget.ImageView) bindings[13];
        this.sailingRegionCardView = (android.support.v7.widget.CardView) bindings[9];
        this.sailingRegionIconImageView = (android.widget.ImageView) bindings[10];
        this.sailingRegionRecyclerView = (android.support.v7.widget.RecyclerView) bindings[12];
        this.sailingRegionTextView = (android.widget.TextView) bindings[11];
        this.signOnCountryArrowImageView = (android.widget.ImageView) bindings[8];
        this.signOnCountryCardView = (android.support.v7.widget.CardView) bindings[5];
        this.signOnCountryIconImageView = (android.widget.ImageView) bindings[6];
        this.signOnCountryTextView = (android.widget.TextView) bindings[7];
        this.viewVisaRequirementsCardView = (android.support.v7.widget.CardView) bindings[15];
        this.viewVisaRequirementsTextView = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // Marks the binding dirty; the pass it triggers has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the single flag bit.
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
        // No variable id is accepted, so every call returns false and stores nothing.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the dirty flag under the lock; no view is written, so hasPendingBindings
        // turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutVisaGuidanceContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVisaGuidanceContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutVisaGuidanceContentViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_visa_guidance_content_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutVisaGuidanceContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVisaGuidanceContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.layout_visa_guidance_content_view, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutVisaGuidanceContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVisaGuidanceContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's _0 tag; otherwise it throws and names the tag found.
        if (!"layout/layout_visa_guidance_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutVisaGuidanceContentViewBinding(bindingComponent, view);
    }
}
