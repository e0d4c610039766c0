/*
 * Maps one news grid cell through Android data binding: a root LinearLayout plus an ImageView, a
 * title TextView and a date TextView, all public except the root. No variables exist and
 * executeBindings writes nothing, so the image, title and date are filled through the public
 * fields. The three children are found by id, and only the root's layout tag is cleared in the
 * constructor. The single dirty bit, 0x1, is set by invalidateAll and cleared by the pass.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for one news grid cell: thumbnail, title and date, found by id. No variables.
 */
public class AdapterNewsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_imageview, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_title, 2);
        // Ids map news_imageview to slot 1, news_title to 2 and news_date to 3; the root stays in
        // slot 0.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.news_date, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView newsDate;
    public final android.widget.ImageView newsImageview;
    public final android.widget.TextView newsTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterNewsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled, and the casts below assume each slot holds the view type named in
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was matched by tag, so only its tag is cleared; this makes a repeat bind
        // on this root throw.
        this.mboundView0.setTag(null);
        this.newsDate = (android.widget.TextView) bindings[3];
        this.newsImageview = (android.widget.ImageView) bindings[1];
        this.newsTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the one flag so a pass is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, the only bit this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared, so the call returns false for any id.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so every field id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass updates no view; it clears the flags so hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AdapterNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only for the cell's layout params.
        return android.databinding.DataBindingUtil.<AdapterNewsBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_news, root, attachToRoot, bindingComponent);
    }
    public static AdapterNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNewsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so no parent layout params apply before bind checks the tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_news, null, false), bindingComponent);
    }
    public static AdapterNewsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNewsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries adapter_news's layout marker; a root already bound no
        // longer does.
        if (!"layout/adapter_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNewsBinding(bindingComponent, view);
    }
}
