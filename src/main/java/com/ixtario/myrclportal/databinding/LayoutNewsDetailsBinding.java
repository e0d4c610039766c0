/*
 * Gives typed access to the news details views: a ScrollView root plus an ImageView and three
 * TextViews, found through an id-to-slot table. Nothing is bound by expression, so callers fill
 * these views themselves. The binding's own state is a single dirty flag that invalidateAll sets
 * and executeBindings clears under the object's lock. Every inflate overload ends in
 * DataBindingUtil or bind, and bind accepts only a view tagged with this layout's marker.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_news_details: the article image, title, date and body, found by id.
 */
public class LayoutNewsDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes the constructor reads: 1 image, 2 title, 3 date, 4 content.
        // Slot 0 is the root, which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_details_imageview, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_details_title, 2);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_details_date, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_details_content, 4);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    public final android.widget.TextView newsDetailsContent;
    public final android.widget.TextView newsDetailsDate;
    public final android.widget.ImageView newsDetailsImageview;
    public final android.widget.TextView newsDetailsTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNewsDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root and the four views found by id; the count must exceed the
        // largest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout marker; setRootTag below then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.newsDetailsContent = (android.widget.TextView) bindings[4];
        this.newsDetailsDate = (android.widget.TextView) bindings[3];
        this.newsDetailsImageview = (android.widget.ImageView) bindings[1];
        this.newsDetailsTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // A new binding starts dirty, so a rebind is queued straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. invalidateAll resets the flags to it rather than OR-ing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock so that a write from invalidateAll or
            // executeBindings is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases because the layout declares no variables, so every id falls
        // through to false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, field changes never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag in one locked step means a write made after the clear stays
        // pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default-component overloads delegate to the variant that takes an explicit component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<LayoutNewsDetailsBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_news_details, root, attachToRoot, bindingComponent);
    }
    public static LayoutNewsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNewsDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag is verified.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_news_details, null, false), bindingComponent);
    }
    public static LayoutNewsDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNewsDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view lacks this layout's marker.
        // A view with no tag fails too, and the message then ends in null.
        if (!"layout/layout_news_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNewsDetailsBinding(bindingComponent, view);
    }
}
