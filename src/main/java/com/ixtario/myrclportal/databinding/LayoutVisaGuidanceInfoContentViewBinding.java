/*
 * Binds a title string onto an included banner at the top of a layout. The layout also exposes a
 * tab layout with sign-on country and sailing region tab items, a header text and a RecyclerView
 * for callers to fill. setTitle sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * passes the title to the banner and, only on a full invalidation, turns the banner's all-caps off
 * before running the banner's own bindings. The banner binding is invalidated and checked for
 * pending work together with this one.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class LayoutVisaGuidanceInfoContentViewBinding extends ViewDataBinding {
    /**
     * Declares one included layout_banner at slot 1 inside the root at slot 0; the size 7 must
     * match the count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the tab layout, both tab items, the header and the RecyclerView to slots 2 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final TextView headerTextView;
    public final RecyclerView recyclerView;
    public final TabItem sailingRegionTabItem;
    public final TabItem signOnCountryTabItem;
    public final TabLayout tabLayout;

    private String mTitle;
    private final LayoutBannerBinding banner;
    private final LinearLayout rootContainer;
    /**
     * Bits: 0x1 title changed, 0x2 full invalidation; -1 marks everything dirty until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_banner"}, new int[]{1}, new int[]{R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.signOnCountryTabItem, 3);
        sViewsWithIds.put(R.id.sailingRegionTabItem, 4);
        sViewsWithIds.put(R.id.headerTextView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public LayoutVisaGuidanceInfoContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields: the banner is a contained binding, not an observed one, so its
        // changes never reach onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headerTextView = (android.widget.TextView) bindings[5];
        this.banner = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[1];
        // Lets the banner binding rebind as part of this binding.
        setContainedBinding(this.banner);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.sailingRegionTabItem = (android.support.design.widget.TabItem) bindings[4];
        this.signOnCountryTabItem = (android.support.design.widget.TabItem) bindings[3];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x2. The title mask 0x3 also matches it, so a full pass both turns off
                // all-caps and sets the title.
                mDirtyFlags = 0x2L;
        }
        // The banner keeps its own dirty flags, so it is invalidated separately.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending work here.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 41 is accepted; it is cast to String, so a wrong type throws ClassCastException,
        // and any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 41 :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        // The field is written outside the synchronized block; only the dirty bit is set under the
        // lock.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so a setTitle made during binding marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Runs only on a full invalidation, such as the first pass after construction, and not on
        // each title change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.banner.setTextAllCaps(false);
        }
        // Runs on a title change or full invalidation; a null title is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.banner.setTitle(title);
        }
        // Runs the banner's pending bindings after its title and all-caps setting are in place.
        executeBindingsOn(banner);
    }

    @NonNull
    public static LayoutVisaGuidanceInfoContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVisaGuidanceInfoContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutVisaGuidanceInfoContentViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_visa_guidance_info_content_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutVisaGuidanceInfoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVisaGuidanceInfoContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.layout_visa_guidance_info_content_view, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutVisaGuidanceInfoContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVisaGuidanceInfoContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's _0 tag; otherwise it throws and names the tag found.
        if (!"layout/layout_visa_guidance_info_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutVisaGuidanceInfoContentViewBinding(bindingComponent, view);
    }
}
