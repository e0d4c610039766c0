/*
 * Wraps the view tree of fragment_landing. It gives typed access to the toolbar and to the
 * loading, error and landing content bindings included in one FrameLayout. inflate and bind lead
 * to the constructor, which fills six slots from the view tree, adopts the three children and
 * calls invalidateAll. A lock-guarded mDirtyFlags tracks pending work: the onChange handlers and
 * invalidateAll set it, executeBindings clears it before running each child, and
 * hasPendingBindings combines it with the children's state. No expressions are bound at this
 * level.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;

/**
 * Binding for fragment_landing: toolbar, and loading, error and landing content includes in a
 * FrameLayout. No variables.
 */
public class FragmentLandingBinding extends ViewDataBinding {
    /**
     * Both tables are set in the static block just below, which runs before any constructor can
     * use them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, FrameLayout, three includes, then the toolbar.
        sIncludes = new IncludedLayouts(6);
        // The includes are children of slot 1, matched by array position, so
        // "layout_landing_content_view" goes to slot 4 and becomes content.
        sIncludes.setIncludes(1, new String[]{"layout_loading_view", "layout_error_view", "layout_landing_content_view"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_loading_view, R.layout.layout_error_view, R.layout.layout_landing_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    public final LayoutLandingContentViewBinding content;
    @NonNull
    public final LayoutErrorViewBinding error;
    @NonNull
    public final LayoutLoadingViewBinding loading;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLandingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed children, numbered 0 loading, 1 error, 2 content, as onFieldChange
        // dispatches them.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (LayoutLandingContentViewBinding) bindings[4];
        // Registers this binding as the child's container, so the child's rebind requests are
        // forwarded here.
        setContainedBinding(this.content);
        this.error = (LayoutErrorViewBinding) bindings[3];
        setContainedBinding(this.error);
        this.loading = (LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loading);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag removes "layout/fragment_landing_0", so bind cannot be applied
        // to this view a second time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        // This call must come last among the setup steps because it touches every child field; it
        // also resets the all-ones starting flags to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit, separate from the three child bits; the assignment
            // drops any child bits already set.
            mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so the next pass rebinds the whole tree.
        loading.invalidateAll();
        error.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The first pending source found, this binding or one of its children, ends the check
            // with true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id other than 0 to 2 returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
            case 1:
                return onChangeError((LayoutErrorViewBinding) object, fieldId);
            case 2:
                return onChangeContent((LayoutLandingContentViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(LayoutLoadingViewBinding Loading, int fieldId) {
        // Only BR._all counts; for the loading child it sets bit 0 (0x1), and any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeError(LayoutErrorViewBinding Error, int fieldId) {
        // Bit 1 (0x2) for the error child.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(LayoutLandingContentViewBinding Content, int fieldId) {
        // Bit 2 (0x4) for the content child.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset happen under one lock, so a bit set during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child flushes its own pending work, in the order loading, error, content.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }

    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true.
        return DataBindingUtil.<FragmentLandingBinding>inflate(inflater, R.layout.fragment_landing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_landing, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLandingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this exact string, or no tag at all, throws a RuntimeException naming
        // the tag found.
        if (!"layout/fragment_landing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLandingBinding(bindingComponent, view);
    }
}
