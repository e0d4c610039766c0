/*
 * Binds the contract resignation agreement screen layout to a ViewDataBinding. It exposes a
 * toolbar, a delete action text view and a single included content layout. The constructor maps
 * five slots, adopts the content binding as its only child and invalidates both. A change in the
 * child sets bit 0x1 in mDirtyFlags, and executeBindings clears the flags and re-executes the
 * child. The static helpers inflate the layout or wrap an existing view after checking its root
 * tag.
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

public class ActivityContractResignationContractAgreementBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 root, 1 FrameLayout container, 2 the included content, 3 toolbar, 4 delete
        // action view. The include arrays hold one entry each and must stay aligned.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"layout_contract_resignation_contract_agreement_content_view"},
                new int[]{2},
                new int[]{R.layout.layout_contract_resignation_contract_agreement_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.deleteActionTextView, 4);
    }

    public final LayoutContractResignationContractAgreementContentViewBinding content;
    public final TextView deleteActionTextView;
    public final Toolbar toolbar;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Bit 0x1 means content changed and 0x2 means fully invalidated. The starting -1 is replaced
     * with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityContractResignationContractAgreementBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the content binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (LayoutContractResignationContractAgreementContentViewBinding) bindings[2];
        // Makes the content binding a child, so its changes come back through onFieldChange with
        // localFieldId 0.
        this.setContainedBinding(this.content);
        this.deleteActionTextView = (TextView) bindings[4];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Tags on the root and the container are cleared after mapBindings has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.setRootTag(root);
        // Runs after content is assigned, because invalidateAll calls content.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 under the lock before invalidating the child and
            // scheduling one rebind.
            mDirtyFlags = 0x2L;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's flags are nonzero, otherwise whatever the content binding
        // reports.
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
                return onChangeContent((LayoutContractResignationContractAgreementContentViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(LayoutContractResignationContractAgreementContentViewBinding Content, int fieldId) {
        // fieldId 0 sets bit 0x1 and asks for a rebind by returning true. Other field ids are
        // ignored.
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

    public static ActivityContractResignationContractAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractResignationContractAgreementBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                              boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and creates the binding in one call.
        return DataBindingUtil.<ActivityContractResignationContractAgreementBinding>inflate(inflater, R.layout.activity_contract_resignation_contract_agreement, root, attachToRoot, bindingComponent);
    }

    public static ActivityContractResignationContractAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractResignationContractAgreementBinding inflate(LayoutInflater inflater,
                                                                              DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_contract_resignation_contract_agreement, null, false), bindingComponent);
    }

    public static ActivityContractResignationContractAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractResignationContractAgreementBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A mismatched or missing tag throws a
        // RuntimeException with the tag in its message.
        if (!"layout/activity_contract_resignation_contract_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContractResignationContractAgreementBinding(bindingComponent, view);
    }

}
