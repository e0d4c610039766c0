/*
 * Binds the visa info screen's layout to one title string and passes it into an included banner.
 * Setting the title records a dirty bit and asks for a rebind. On the next binding pass,
 * executeBindings reads and clears the bits, then pushes the title, plus an all-caps setting on a
 * full refresh, into the banner. The static inflate and bind factories produce instances, and the
 * constructor resolves the views and runs invalidateAll so the first pass refreshes everything.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtario.myrclportal.R;

public class FragmentVisaInfoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five view slots are mapped: 0 is the root coordinator layout, 1 the linear layout that
        // holds the include, 2 the banner binding, and 3 and 4 the toolbar and recycler view found
        // by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes
                (1, new String[]{"layout_banner"},
                new int[]{2},
                new int[]{R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    private final LayoutBannerBinding layoutBanner;
    /**
     * The bit meanings are listed in the flag mapping block at the end. Starting at -1 keeps the
     * object dirty until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private String mTitle;

    public FragmentVisaInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tags on bound views leaves only the root carrying the layout tag that bind
        // checks.
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.layoutBanner = (LayoutBannerBinding) bindings[2];
        // Registering the banner as a contained binding ties its lifecycle to this one. Its
        // pending work is still run explicitly at the end of executeBindings.
        setContainedBinding(this.layoutBanner);
        this.recyclerView = (RecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x2 passes both the 0x2 and 0x3
                // masks in executeBindings, so every target is refreshed.
                mDirtyFlags = 0x2L;
        }
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the banner also counts as pending, not just this object's own
        // bits.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // Id 41 is the only variable accepted. Any other id returns false so the caller
                // knows it was not applied.
                case 41 :
                    setTitle((String) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the bit is set, so a binding pass that sees bit 0x1 reads
        // the new title.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Only a full refresh sets 0x2. For example, after setTitle alone the flags are 0x1, and
        // 0x1 & 0x2 is 0, so the caps call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutBanner.setTextAllCaps(false);
        }
        // 0x3 covers both a title change (0x1) and a full refresh (0x2), so either one pushes the
        // current title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutBanner.setTitle(title);
        }
        executeBindingsOn(layoutBanner);
    }

    public static FragmentVisaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentVisaInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_visa_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentVisaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_visa_info, null, false), bindingComponent);
    }
    public static FragmentVisaInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisaInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout fails here with a RuntimeException that
        // shows the tag it actually has.
        if (!"layout/fragment_visa_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVisaInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
