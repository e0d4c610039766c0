/*
 * Wires a fragment layout to its views: a root CoordinatorLayout, an actionView RelativeLayout, a
 * toolbar, and a FrameLayout that hosts three included child bindings (loading, error and
 * content). The constructor looks up every view in one pass, registers the children, and marks
 * everything dirty so the first rebind runs in full. The only bindable variable is lock. setLock
 * and child change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits, pushes lock into actionView's visibility when needed, and runs each child's
 * pending bindings.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.binder.Visibility;

public class FragmentUpdatePhoenixDynamicDocumentFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven view slots in all; slot 2, the FrameLayout, holds the three included layouts at
        // slots 3, 4 and 5 in loading, error, content order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] { "layout_loading_view", "layout_error_view", "layout_update_phoenix_dynamic_document_form_content_view" }, new int[] { 3, 4, 5 }, new int[] { R.layout.layout_loading_view, R.layout.layout_error_view, R.layout.layout_update_phoenix_dynamic_document_form_content_view });
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by its id and stored in slot 6.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public final RelativeLayout actionView;
    public final LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding content;
    public final LayoutErrorViewBinding error;
    public final LayoutLoadingViewBinding loading;
    public final Toolbar toolbar;
    /**
     * Bit meanings: 0x1 error changed, 0x2 content changed, 0x4 loading changed, 0x8 lock set,
     * 0x10 full invalidation. The initial -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    private boolean mLock;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView2;

    public FragmentUpdatePhoenixDynamicDocumentFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of observed local fields, matching the error, content and loading ids
        // 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionView = (RelativeLayout) bindings[1];
        // Clears the tag the lookup used to find this view, here and for the other bound views.
        this.actionView.setTag(null);
        this.content = (LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding) bindings[5];
        // Registers the child so it is tied to this parent binding; error and loading are
        // registered the same way below.
        setContainedBinding(this.content);
        this.error = (LayoutErrorViewBinding) bindings[4];
        setContainedBinding(this.error);
        this.loading = (LayoutLoadingViewBinding) bindings[3];
        setContainedBinding(this.loading);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidation makes the separate child bits
                // redundant.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so the next pass rebinds everything beneath this layout.
        loading.invalidateAll();
        error.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that writers use; the children are checked only if this
            // binding has no pending bits.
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
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 18, which setLock also reports as changed, is accepted; any other
            // id returns false so the caller knows it was not applied.
            case 18 :
                // Unboxes the argument, so a null here throws.
                setLock((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setLock(boolean lock) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // value.
        this.mLock = lock;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public boolean getLock() {
        return mLock;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 error, 1 content, 2 loading; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeError((LayoutErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeContent((LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding) object, fieldId);
            case 2 :
                return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(LayoutErrorViewBinding error, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty; other field ids of the child return false
            // and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContent(LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(LayoutLoadingViewBinding loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Flags are copied and cleared atomically, so a change that arrives while binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lock = mLock;

        // Only lock or full invalidation touch actionView. Example: after setLock the flags are
        // 0x8, and 0x8 & 0x18 is nonzero, so visibility is applied; if only the error child
        // changed, the flags are 0x1 and 0x1 & 0x18 is 0, so actionView is left alone.
        if ((dirtyFlags & 0x18L) != 0) {

                Visibility.setVisible(this.actionView, lock);
        }
        // Child bindings run after this layout's own views, in loading, error, content order.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }
    public static FragmentUpdatePhoenixDynamicDocumentFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUpdatePhoenixDynamicDocumentFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil against the given parent, honouring attachToRoot.
        return (FragmentUpdatePhoenixDynamicDocumentFormBinding)android.databinding.DataBindingUtil.<FragmentUpdatePhoenixDynamicDocumentFormBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.fragment_update_phoenix_dynamic_document_form, root, attachToRoot, bindingComponent);
    }
    public static FragmentUpdatePhoenixDynamicDocumentFormBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUpdatePhoenixDynamicDocumentFormBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attached, then goes through bind, which checks the
        // tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.fragment_update_phoenix_dynamic_document_form, null, false), bindingComponent);
    }
    public static FragmentUpdatePhoenixDynamicDocumentFormBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUpdatePhoenixDynamicDocumentFormBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails the equals check and raises a
        // RuntimeException.
        if (!"layout/fragment_update_phoenix_dynamic_document_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUpdatePhoenixDynamicDocumentFormBinding(bindingComponent, view);
    }
}
