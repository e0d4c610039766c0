/*
 * Connects the news details screen's views to typed fields and hands binding work to the included
 * article binding. One include under the frame and the toolbar by id give four slots, which the
 * constructor fills in a single walk before requesting the first bind. invalidateAll and reports
 * from the article binding both set bits in a shared dirty mask. executeBindings clears that mask
 * atomically and then runs the article binding's pending bindings.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_news_details: a toolbar over a frame holding the included article.
 */
public class ActivityNewsDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, frame at 1, article binding at 2, toolbar at 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 holds an include of layout_news_details; its binding is created into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_news_details"},
            new int[] {2},
            new int[] {com.ixtario.myrclportal.R.layout.layout_news_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is matched by id, not by binding tag, into slot 3.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.toolbar, 3);
    }
    // views
    public final com.ixtario.myrclportal.databinding.LayoutNewsDetailsBinding content;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewsDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, here only the article binding as field 0.
        super(bindingComponent, root, 1);
        // Returns the four-slot array built from the tables in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (com.ixtario.myrclportal.databinding.LayoutNewsDetailsBinding) bindings[2];
        // Links the article binding to this one so its change reports and rebinds are routed
        // through here.
        setContainedBinding(this.content);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The marker tags on the root and frame are no longer needed once the views are held in
        // fields.
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; bit 0x1 is left for article reports.
                mDirtyFlags = 0x2L;
        }
        // The article binding is invalidated too, so the next pass rebinds its content as well.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only with a clear mask; the article binding may still have pending work.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables: the switch is empty and every id gets false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.ixtario.myrclportal.databinding.LayoutNewsDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.ixtario.myrclportal.databinding.LayoutNewsDetailsBinding Content, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the article sets 0x1; after invalidateAll the mask becomes
            // 0x3.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a report arriving mid-pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the child is the whole of this pass; the layout has no expressions of its own.
        executeBindingsOn(content);
    }

    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewsDetailsBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.activity_news_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent no container applies layout params; the result goes through the tag
        // check in bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.activity_news_details, null, false), bindingComponent);
    }
    public static ActivityNewsDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's root tag; a null tag fails
        // the same way.
        if (!"layout/activity_news_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsDetailsBinding(bindingComponent, view);
    }
}
