/*
 * Binds the contract check-in summary screen layout to a ViewDataBinding. The binding exposes the
 * toolbar, the delete action text view and three included layouts: loading, error and content. The
 * constructor maps a seven-slot view tree, registers the included bindings as children, then
 * invalidates everything so the first rebind runs. A change reported by an included binding sets
 * one bit in mDirtyFlags, and executeBindings clears the flags and re-executes each child binding.
 * The static inflate and bind helpers are the entry points, and bind rejects any view whose root
 * tag is not this layout's.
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

public class ActivityContractCheckInSummaryBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 root, 1 FrameLayout container, 2 to 4 the loading, error and content
        // includes, 5 toolbar, 6 delete action view. The three include arrays are parallel, so the
        // i-th name, slot and layout resource must stay aligned.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_loading_view", "layout_error_view", "layout_contract_check_in_summary_content_view"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_loading_view, R.layout.layout_error_view, R.layout.layout_contract_check_in_summary_content_view});
        // Views that have ids but no expressions still get slots so they can be exposed as fields:
        // toolbar at 5 and the delete text at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.deleteActionTextView, 6);
    }

    public final LayoutContractCheckInSummaryContentViewBinding content;
    public final TextView deleteActionTextView;
    public final LayoutErrorViewBinding error;
    public final LayoutLoadingViewBinding loading;
    public final Toolbar toolbar;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Bits: 0x1 error changed, 0x2 content changed, 0x4 loading changed, 0x8 set by invalidateAll.
     * The value starts as -1 (all bits set) until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityContractCheckInSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (LayoutContractCheckInSummaryContentViewBinding) bindings[4];
        // setContainedBinding links the child binding to this one, so the child's changes arrive
        // through onFieldChange.
        this.setContainedBinding(this.content);
        this.deleteActionTextView = (TextView) bindings[6];
        this.error = (LayoutErrorViewBinding) bindings[3];
        this.setContainedBinding(this.error);
        this.loading = (LayoutLoadingViewBinding) bindings[2];
        this.setContainedBinding(this.loading);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // mapBindings has already read the tags on these views, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.setRootTag(root);
        // This call comes last because invalidateAll dereferences loading, error and content,
        // which are only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against onChange callbacks and executeBindings on other
        // threads.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        this.loading.invalidateAll();
        this.error.invalidateAll();
        this.content.invalidateAll();
        // requestRebind only schedules work; the views update later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
                return onChangeContent((LayoutContractCheckInSummaryContentViewBinding) object, fieldId);
            case 2:
                return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeError(LayoutErrorViewBinding Error, int fieldId) {
        // Only fieldId 0 marks the error bit. Any other field id returns false and schedules
        // nothing.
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

    private boolean onChangeContent(LayoutContractCheckInSummaryContentViewBinding Content, int fieldId) {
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

    public static ActivityContractCheckInSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractCheckInSummaryBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate both inflates the layout and builds this binding, and
        // attachToRoot follows LayoutInflater's rules.
        return DataBindingUtil.<ActivityContractCheckInSummaryBinding>inflate(inflater, R.layout.activity_contract_check_in_summary, root, attachToRoot, bindingComponent);
    }

    public static ActivityContractCheckInSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractCheckInSummaryBinding inflate(LayoutInflater inflater,
                                                                DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container. The result still goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_contract_check_in_summary, null, false), bindingComponent);
    }

    public static ActivityContractCheckInSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractCheckInSummaryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag marks the root of this layout. Any other view, including one with a
        // null tag, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_contract_check_in_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContractCheckInSummaryBinding(bindingComponent, view);
    }

}
