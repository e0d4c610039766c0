/*
 * Binds the notes content view, whose only tracked view is its LinearLayout root; it has no
 * variables, no includes and no views with ids. The factories either inflate the layout or accept
 * a root view, bind checks that view's tag, and the constructor maps the single slot and calls
 * invalidateAll. invalidateAll sets the dirty bit worth 1 and schedules a rebind. executeBindings
 * only clears the flags, so a rebind changes no view.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtario.myrclportal.R;

public class LayoutVisaGuidanceNotesContentViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; the constructor's starting -1 is
     * replaced at once.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutVisaGuidanceNotesContentViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One slot, the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then associates this binding with the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value counts as pending, including the 1 left by invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared, so every id is rejected.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole effect, which makes hasPendingBindings return false
     * afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutVisaGuidanceNotesContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVisaGuidanceNotesContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into the given parent, and returns its
        // binding.
        return (LayoutVisaGuidanceNotesContentViewBinding) DataBindingUtil.<LayoutVisaGuidanceNotesContentViewBinding>inflate(inflater, (int) R.layout.layout_visa_guidance_notes_content_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutVisaGuidanceNotesContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVisaGuidanceNotesContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind.
        return bind(inflater.inflate(R.layout.layout_visa_guidance_notes_content_view, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutVisaGuidanceNotesContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVisaGuidanceNotesContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so only this layout's root is accepted.
        if ("layout/layout_visa_guidance_notes_content_view_0".equals(view.getTag())) {
            return new LayoutVisaGuidanceNotesContentViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
