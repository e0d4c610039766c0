/*
 * Wraps the sign-on country content view: a RelativeLayout root with an included banner, a
 * SwipeRefreshLayout, a RecyclerView and a LinearLayout letter container. The static factories
 * inflate or accept a root view, check its layout tag, and construct the binding, which maps five
 * slots from the static tables and calls invalidateAll. invalidateAll sets the dirty bit worth 2
 * and schedules a rebind. executeBindings later clears the flags, writes the banner title while
 * that bit is set, and always runs the banner's own bindings. The banner can also report its field
 * 0 changing, which sets the bit worth 1.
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
import android.widget.RelativeLayout;

import com.ixtario.myrclportal.R;

public class LayoutVisaGuidanceSignOnCountryContentViewBinding extends ViewDataBinding {
    /**
     * Holds the one include, the banner at slot 1 inside the root; it is built in the static
     * block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the swipe refresh layout, recycler and letter container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LayoutBannerBinding banner;
    @NonNull
    public final LinearLayout letterContainer;
    @NonNull
    public final RecyclerView signOnCountryRecyclerView;
    @NonNull
    public final SwipeRefreshLayout signOnCountrySwipeRefreshLayout;
    /**
     * Bit 2 is set by invalidateAll and gates the title write; bit 1 records a banner field 0
     * change. It starts at -1 until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutVisaGuidanceSignOnCountryContentViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field slot, id 0, which onFieldChange routes to onChangeBanner.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slots are 0 root, 1 banner binding, 2 swipe refresh, 3 recycler and 4 letter container;
        // 5 must equal the IncludedLayouts size below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.banner = (LayoutBannerBinding) bindings[1];
        // Links the banner binding to this one as its container.
        setContainedBinding(this.banner);
        this.letterContainer = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then associates this binding with the root
        // view.
        this.rootLayout.setTag(null);
        this.signOnCountryRecyclerView = (RecyclerView) bindings[3];
        this.signOnCountrySwipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2, discarding a pending bit 1, invalidates the banner, and
     * schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.banner.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or its banner has pending work; the banner check runs outside the
     * lock.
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

    /**
     * No variables exist in this layout, so false is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Local field 0 is handed to onChangeBanner; other ids report no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBanner((LayoutBannerBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a change; it sets bit 1 and returns true.
     */
    private boolean onChangeBanner(LayoutBannerBinding BannerBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Copies and zeroes the flags under the lock, so an update arriving mid-pass is kept for the
     * next one. Example: flags 3 give 2 & 3 = 2, so the title is written; flags 1 give 0, so the
     * title is skipped.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((2 & dirtyFlags) != 0) {
            this.banner.setTextAllCaps(false);
            this.banner.setTitle("Sign-on Country");
        }
        // Always runs the banner's pending bindings, including the title set just above.
        ViewDataBinding.executeBindingsOn(this.banner);
    }

    @NonNull
    public static LayoutVisaGuidanceSignOnCountryContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVisaGuidanceSignOnCountryContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into the given parent, and returns its
        // binding.
        return (LayoutVisaGuidanceSignOnCountryContentViewBinding) DataBindingUtil.<LayoutVisaGuidanceSignOnCountryContentViewBinding>inflate(inflater, (int) R.layout.layout_visa_guidance_sign_on_country_content_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutVisaGuidanceSignOnCountryContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVisaGuidanceSignOnCountryContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind then validates the root tag.
        return bind(inflater.inflate(R.layout.layout_visa_guidance_sign_on_country_content_view, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutVisaGuidanceSignOnCountryContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVisaGuidanceSignOnCountryContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, or null, throws.
        if ("layout/layout_visa_guidance_sign_on_country_content_view_0".equals(view.getTag())) {
            return new LayoutVisaGuidanceSignOnCountryContentViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The include sits inside slot 0 and fills slot 1 with the banner layout; the id table
        // assigns slots 2 to 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_banner"}, new int[]{1}, new int[]{R.layout.layout_banner});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.signOnCountrySwipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.signOnCountryRecyclerView, 3);
        sViewsWithIds.put(R.id.letterContainer, 4);
    }
}
