/*
 * Binds the contract decline reason screen layout to a ViewDataBinding with a toolbar, a delete
 * action text view and included loading, error and decline reason content layouts. The constructor
 * fills seven binding slots, adopts the three included bindings as children and invalidates them
 * all. Each child's change callback sets its own bit in mDirtyFlags. executeBindings then drains
 * the flags and runs the children in the order loading, error, content. The inflate overloads
 * funnel into DataBindingUtil or into bind, which checks the root tag before constructing the
 * binding.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class ActivityContractDeclineReasonBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 is the CoordinatorLayout root and 1 is the FrameLayout holding the includes. 2,
        // 3 and 4 are loading, error and content, 5 is the toolbar and 6 is the delete action
        // view.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_loading_view", "layout_error_view", "layout_contract_decline_reason"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_loading_view, R.layout.layout_error_view, R.layout.layout_contract_decline_reason});
        // Id-only views are listed so mapBindings places them at fixed slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.deleteActionTextView, 6);
    }

    public final LayoutContractDeclineReasonBinding content;
    public final TextView deleteActionTextView;
    public final LayoutErrorViewBinding error;
    public final LayoutLoadingViewBinding loading;
    public final Toolbar toolbar;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Bit 0x1 is for error, 0x2 for content, 0x4 for loading and 0x8 for a full invalidation. The
     * initial -1 is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityContractDeclineReasonBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 tells the base class to track three local fields, which are the included bindings
        // handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (LayoutContractDeclineReasonBinding) bindings[4];
        // Registering the child makes its change notifications reach this binding's onFieldChange.
        this.setContainedBinding(this.content);
        this.deleteActionTextView = (TextView) bindings[6];
        this.error = (LayoutErrorViewBinding) bindings[3];
        this.setContainedBinding(this.error);
        this.loading = (LayoutLoadingViewBinding) bindings[2];
        this.setContainedBinding(this.loading);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root and the container keep no tag once mapBindings has consumed them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        this.setRootTag(root);
        // Must follow every assignment above, since invalidateAll calls into all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x8 under the lock, then invalidates every child so
            // the whole tree is redone on the next rebind.
            mDirtyFlags = 0x8L;
        }
        this.loading.invalidateAll();
        this.error.invalidateAll();
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags win; otherwise it reports true if any child still has pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.loading.hasPendingBindings() || this.error.hasPendingBindings() || this.content.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeError((LayoutErrorViewBinding) object, fieldId);
            case 1:
                return onChangeContent((LayoutContractDeclineReasonBinding) object, fieldId);
            case 2:
                return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeError(LayoutErrorViewBinding Error, int fieldId) {
        // fieldId 0 ORs in 0x1 and returns true. Other ids leave the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContent(LayoutContractDeclineReasonBinding Content, int fieldId) {
        // Same pattern for content, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(LayoutLoadingViewBinding Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }

    public static ActivityContractDeclineReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractDeclineReasonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                               boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityContractDeclineReasonBinding>inflate(inflater, R.layout.activity_contract_decline_reason, root, attachToRoot, bindingComponent);
    }

    public static ActivityContractDeclineReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractDeclineReasonBinding inflate(LayoutInflater inflater,
                                                               DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false returns the detached inflated root, which
        // bind then validates.
        return bind(inflater.inflate(R.layout.activity_contract_decline_reason, null, false), bindingComponent);
    }

    public static ActivityContractDeclineReasonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractDeclineReasonBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and raises a
        // RuntimeException that includes the tag.
        if (!"layout/activity_contract_decline_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContractDeclineReasonBinding(bindingComponent, view);
    }

}
