/*
 * Binds the screen shown after a Phoenix document is submitted: a CoordinatorLayout root, a
 * FrameLayout with loading, error and content includes, and a toolbar found by id. Static tables
 * map each part to an index in the array that mapBindings builds, and the constructor casts those
 * entries into fields and registers the three children. Child change reports come in through
 * onFieldChange and set bits in mDirtyFlags. hasPendingBindings looks at the bits and then at each
 * child, and executeBindings resets the bits before running the children in a fixed order. The
 * inflate and bind factories create instances, and bind accepts only a root tagged for this
 * layout.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentSubmitPhoenixDocumentSuccessfullyBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, FrameLayout at 1, and the includes at 2 (loading), 3 (error) and 4
        // (content), all nested under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view", "layout_error_view", "layout_submit_phoenix_document_successfully"},
            new int[] {2, 3, 4},
            new int[] {com.ixtario.myrclportal.R.layout.layout_loading_view, com.ixtario.myrclportal.R.layout.layout_error_view,
                com.ixtario.myrclportal.R.layout.layout_submit_phoenix_document_successfully});
        // The toolbar is found by its id and placed at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.toolbar, 5);
    }
    // views
    public final com.ixtario.myrclportal.databinding.LayoutSubmitPhoenixDocumentSuccessfullyBinding content;
    public final com.ixtario.myrclportal.databinding.LayoutErrorViewBinding error;
    public final com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding loading;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubmitPhoenixDocumentSuccessfullyBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed fields: 0 error, 1 content, 2 loading, as onFieldChange expects.
        super(bindingComponent, root, 3);
        // The 6 has to agree with the IncludedLayouts size, or the indexed casts below would
        // misread the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (com.ixtario.myrclportal.databinding.LayoutSubmitPhoenixDocumentSuccessfullyBinding) bindings[4];
        // Sets this binding as the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.content);
        this.error = (com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) bindings[3];
        setContainedBinding(this.error);
        this.loading = (com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loading);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The tags that mapBindings used on the root and FrameLayout are cleared; the toolbar
        // keeps its own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        // Construction ends by dirtying everything and scheduling the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8, above the child bits 0x1 error, 0x2 content and 0x4
                // loading.
                mDirtyFlags = 0x8L;
        }
        // Every child is invalidated before requestRebind, so one pass refreshes all three.
        loading.invalidateAll();
        error.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits come first, then loading, error and content; only when all are clean is the
            // answer false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 goes to error, 1 to content, 2 to loading; other indices are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeError((com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.ixtario.myrclportal.databinding.LayoutSubmitPhoenixDocumentSuccessfullyBinding) object, fieldId);
            case 2 :
                return onChangeLoading((com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(com.ixtario.myrclportal.databinding.LayoutErrorViewBinding Error, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContent(com.ixtario.myrclportal.databinding.LayoutSubmitPhoenixDocumentSuccessfullyBinding Content, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Field id 0 is the only one acted on; for example, flags of 0x1 become 0x3
                    // after a content change, and other field ids return false.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoading(com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding Loading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    // ^ end of private change listeners

    @Override
    protected void executeBindings() {
    	long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under one lock, so a change reported mid-pass leaves bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass only runs the children, in loading, error, content order.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }

    public static FragmentSubmitPhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; DataBindingUtil inflates the layout and may attach
        // it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSubmitPhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSubmitPhoenixDocumentSuccessfullyBinding)DataBindingUtil.<FragmentSubmitPhoenixDocumentSuccessfullyBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.fragment_submit_phoenix_document_successfully, root, attachToRoot, bindingComponent);
    }
    public static FragmentSubmitPhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSubmitPhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached with a null parent, then given to bind, which checks the tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.fragment_submit_phoenix_document_successfully, null, false), bindingComponent);
    }
    public static FragmentSubmitPhoenixDocumentSuccessfullyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSubmitPhoenixDocumentSuccessfullyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's tag; a mismatch or a null tag throws a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_submit_phoenix_document_successfully_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubmitPhoenixDocumentSuccessfullyBinding(bindingComponent, view);
    }
}
