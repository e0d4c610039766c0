/*
 * Binds the sailing region content view: a LinearLayout root with an included banner, a
 * SwipeRefreshLayout and a RecyclerView, of which only the last two are public. Construction maps
 * four slots from the static tables, links the banner and calls invalidateAll. invalidateAll sets
 * the dirty bit worth 1, invalidates the banner and schedules a rebind. executeBindings clears the
 * flags, sets the banner title when bit 1 was set, and then runs the banner's own bindings. With
 * no variables and no observed fields, invalidateAll is the only method here that sets flags after
 * construction.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtario.myrclportal.R;

public class LayoutVisaGuidanceSailingRegionContentViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Private, so outside code reaches the banner only through the title this class writes.
     */
    @NonNull
    private final LayoutBannerBinding banner;
    @NonNull
    public final RecyclerView sailingRegionRecyclerView;
    @NonNull
    public final SwipeRefreshLayout sailingRegionSwipeRefreshLayout;
    /**
     * Only the bit worth 1 is used; it starts at -1 and is replaced by 1 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutVisaGuidanceSailingRegionContentViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, so onFieldChange returns false for every id.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots are 0 root, 1 banner binding, 2 swipe refresh and 3 recycler. The count 4 must
        // match IncludedLayouts(4) in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.banner = (LayoutBannerBinding) bindings[1];
        // Links the banner binding to this one as its container.
        setContainedBinding(this.banner);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then associates this binding with the root
        // view.
        this.rootLayout.setTag(null);
        this.sailingRegionRecyclerView = (RecyclerView) bindings[3];
        this.sailingRegionSwipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 1 outright, invalidates the banner too, and schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.banner.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has a nonzero flag or the banner has work; the banner is asked after
     * the lock is released.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. Example: after invalidateAll the flags are 1, and
     * 1 & 1 is nonzero, so the banner gets caps turned off and its title; when no bit is set only
     * the banner's bindings rerun.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((1 & dirtyFlags) != 0) {
            this.banner.setTextAllCaps(false);
            this.banner.setTitle("Sailing Regions");
        }
        // Runs on every pass so the banner applies the values just set.
        ViewDataBinding.executeBindingsOn(this.banner);
    }

    @NonNull
    public static LayoutVisaGuidanceSailingRegionContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVisaGuidanceSailingRegionContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into the given parent, and returns its
        // binding.
        return (LayoutVisaGuidanceSailingRegionContentViewBinding) DataBindingUtil.<LayoutVisaGuidanceSailingRegionContentViewBinding>inflate(inflater, (int) R.layout.layout_visa_guidance_sailing_region_content_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutVisaGuidanceSailingRegionContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVisaGuidanceSailingRegionContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.layout_visa_guidance_sailing_region_content_view, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutVisaGuidanceSailingRegionContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVisaGuidanceSailingRegionContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or null tag throws a RuntimeException that names the tag it found.
        if ("layout/layout_visa_guidance_sailing_region_content_view_0".equals(view.getTag())) {
            return new LayoutVisaGuidanceSailingRegionContentViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The banner include sits inside slot 0 and fills slot 1; the swipe refresh layout and
        // recycler take slots 2 and 3 by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_banner"}, new int[]{1}, new int[]{R.layout.layout_banner});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sailingRegionSwipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.sailingRegionRecyclerView, 3);
    }
}
