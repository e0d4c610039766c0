/*
 * Holds typed references to the landing screen's views, found by id: four CardView banners, a
 * custom grid view, and the NestedScrollView root kept privately. There are no variables, includes
 * or observed fields. A pass of executeBindings therefore only clears the dirty flag, and
 * invalidateAll only schedules such a pass. The public fields are the only way this class gives
 * access to the views, and nothing in it writes to them after construction.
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

import com.ixtario.myrclportal.R;

/**
 * Binding for layout_landing_content_view: the module grid and the four banners. No variables.
 */
public class LayoutLandingContentViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so every slot comes from the id map below or from the root's binding tag.
        sIncludes = null;
        // Slot 0 is the root. Slots 1 to 5 are the id-mapped views, in the order in which they are
        // put here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coronaBanner, 1);
        sViewsWithIds.put(R.id.gridview, 2);
        sViewsWithIds.put(R.id.bannerEap, 3);
        sViewsWithIds.put(R.id.bannerRclCares, 4);
        sViewsWithIds.put(R.id.bannerYourWellBeing, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView bannerEap;
    @NonNull
    public final android.support.v7.widget.CardView bannerRclCares;
    @NonNull
    public final android.support.v7.widget.CardView bannerYourWellBeing;
    @NonNull
    public final android.support.v7.widget.CardView coronaBanner;
    @NonNull
    public final com.ixtario.myrclportal.presentation.ui.custom.ExpandableHeightGridView gridview;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLandingContentViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so this binding watches nothing for changes.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bannerEap = (android.support.v7.widget.CardView) bindings[3];
        this.bannerRclCares = (android.support.v7.widget.CardView) bindings[4];
        this.bannerYourWellBeing = (android.support.v7.widget.CardView) bindings[5];
        this.coronaBanner = (android.support.v7.widget.CardView) bindings[1];
        this.gridview = (com.ixtario.myrclportal.presentation.ui.custom.ExpandableHeightGridView) bindings[2];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // The root is found by its binding tag, which is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit in use. It marks a pending pass that has nothing to write.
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
        // There is no contained binding to ask, so only this binding's flag decides the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass. The snapshot is read, but no step depends on
            // it.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutLandingContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLandingContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLandingContentViewBinding>inflate(inflater, R.layout.layout_landing_content_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLandingContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLandingContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the root's layout params are not
        // resolved against a parent.
        return bind(inflater.inflate(R.layout.layout_landing_content_view, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutLandingContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLandingContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout; a null tag fails equals and throws too.
        if (!"layout/layout_landing_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLandingContentViewBinding(bindingComponent, view);
    }
}
