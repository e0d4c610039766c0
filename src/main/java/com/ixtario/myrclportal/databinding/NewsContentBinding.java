/*
 * Data-binding class for news_content that gives typed access to its eight views: the
 * swipe-refresh root, the slider with its pager and page indicator, three banner images and a
 * grid. It binds no values and observes no fields. The dirty flag therefore only records that a
 * pass is pending, and executeBindings clears it without touching any view. The static inflate and
 * bind overloads create instances after checking the root's layout tag.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for news_content: the refresh layout at the root holds the carousel, the ship
 * newsletter banners and the news grid, all found by id.
 */
public class NewsContentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are the views found by id; slot 0 is the root refresh layout.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_slider, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_viewpager, 2);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_circlepageindicator, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.apex_banner, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.edge_banner, 5);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.spectrum_banner, 6);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.gridview, 7);
    }
    // views
    public final android.widget.ImageView apexBanner;
    public final android.widget.ImageView edgeBanner;
    public final android.widget.GridView gridview;
    public final com.viewpagerindicator.CirclePageIndicator newsCirclepageindicator;
    public final android.widget.RelativeLayout newsSlider;
    public final com.ixtario.myrclportal.customviews.MultiSwipeRefreshLayout newsSwiperefreshlayout;
    public final android.support.v4.view.ViewPager newsViewpager;
    public final android.widget.ImageView spectrumBanner;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewsContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven views listed by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.apexBanner = (android.widget.ImageView) bindings[4];
        this.edgeBanner = (android.widget.ImageView) bindings[5];
        this.gridview = (android.widget.GridView) bindings[7];
        this.newsCirclepageindicator = (com.viewpagerindicator.CirclePageIndicator) bindings[3];
        this.newsSlider = (android.widget.RelativeLayout) bindings[1];
        // The root is the refresh layout itself, taken from slot 0.
        this.newsSwiperefreshlayout = (com.ixtario.myrclportal.customviews.MultiSwipeRefreshLayout) bindings[0];
        this.newsSwiperefreshlayout.setTag(null);
        this.newsViewpager = (android.support.v4.view.ViewPager) bindings[2];
        this.spectrumBanner = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the whole layout; setting it replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is still set, that is, from construction or invalidateAll
            // until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id returns false, telling the caller the variable was not taken.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes elsewhere never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static NewsContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates news_content and attaches it to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<NewsContentBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.news_content, root, attachToRoot, bindingComponent);
    }
    public static NewsContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsContentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the tag and builds the binding.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.news_content, null, false), bindingComponent);
    }
    public static NewsContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged layout/news_content_0, including one with no tag, throws a
        // RuntimeException.
        if (!"layout/news_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsContentBinding(bindingComponent, view);
    }
}
