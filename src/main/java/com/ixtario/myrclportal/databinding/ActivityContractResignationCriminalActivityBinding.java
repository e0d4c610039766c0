/*
 * Binds the contract resignation criminal activity screen layout to a ViewDataBinding exposing a
 * toolbar, a delete action text view and one included content layout. The constructor resolves
 * five slots, makes the content binding its child and invalidates everything once. A content
 * change raises bit 0x1, and executeBindings drains the flags and runs the content binding. The
 * inflate overloads lead either to DataBindingUtil or to bind, which verifies the root tag first.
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

public class ActivityContractResignationCriminalActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot map: 0 is the CoordinatorLayout and 1 is the FrameLayout that hosts the include. 2
        // is the content binding, 3 the toolbar and 4 the delete action view.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"layout_contract_resignation_criminal_activity_content_view"},
                new int[]{2},
                new int[]{R.layout.layout_contract_resignation_criminal_activity_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.deleteActionTextView, 4);
    }

    public final LayoutContractResignationCriminalActivityContentViewBinding content;
    public final TextView deleteActionTextView;
    public final Toolbar toolbar;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * 0x1 is the content-changed bit and 0x2 the full-invalidate bit. The initial -1 lasts only
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityContractResignationCriminalActivityBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is tracked, which is the content binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (LayoutContractResignationCriminalActivityContentViewBinding) bindings[2];
        // Child registration routes the content binding's change events into onFieldChange.
        this.setContainedBinding(this.content);
        this.deleteActionTextView = (TextView) bindings[4];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        // Attaches this binding to the root view so it can be retrieved from the view later.
        this.setRootTag(root);
        // Kept last since it relies on content already being assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces whatever bits were set, then the child is invalidated and a rebind is
            // requested.
            mDirtyFlags = 0x2L;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags, and the child is queried afterwards.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.content.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((LayoutContractResignationCriminalActivityContentViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(LayoutContractResignationCriminalActivityContentViewBinding Content, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and returns true to request a rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }

    public static ActivityContractResignationCriminalActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractResignationCriminalActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                             boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and builds this binding
        // together.
        return DataBindingUtil.<ActivityContractResignationCriminalActivityBinding>inflate(inflater, R.layout.activity_contract_resignation_criminal_activity, root, attachToRoot, bindingComponent);
    }

    public static ActivityContractResignationCriminalActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractResignationCriminalActivityBinding inflate(LayoutInflater inflater,
                                                                             DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is detached and then validated by bind.
        return bind(inflater.inflate(R.layout.activity_contract_resignation_criminal_activity, null, false), bindingComponent);
    }

    public static ActivityContractResignationCriminalActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractResignationCriminalActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, including one whose tag is null, is rejected with
        // a RuntimeException naming the tag.
        if (!"layout/activity_contract_resignation_criminal_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContractResignationCriminalActivityBinding(bindingComponent, view);
    }

}
