/*
 * Binds the assignment card layout: a card root with a status header, an assignment count row, a
 * recycler view and several warning and details containers, exposed as public fields for callers
 * to fill and show or hide. No variables and no observed fields are declared, so mDirtyFlags only
 * ever carries the full-invalidation bit 0x1. executeBindings simply clears that bit and writes no
 * view. The static inflate and bind methods end in the constructor, bind first checking the root's
 * layout tag.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class LayoutContractManagementMyAssignmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout acceptAssignmentWarningContainer;
    public final RelativeLayout assignmentsCountContainer;
    public final TextView assignmentsCountTextView;
    public final LinearLayout autoAcceptedAssignmentWarningContainer;
    public final LinearLayout declineAssignmentWarningContainer;
    private final CardView mboundView0;
    public final RecyclerView recyclerView;
    public final View statusHeader;
    public final LinearLayout submittedConfirmedAssignmentWarningContainer;
    public final RelativeLayout viewAssignmentDetailsContainer;

    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so every view other than the root is located by resource
        // id.
        sIncludes = null;
        // The ids map to slots 1 to 9 of the array mapBindings returns, and slot 0 is the root
        // card; the casts in the constructor rely on these exact slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_header, 1);
        sViewsWithIds.put(R.id.assignments_count_container, 2);
        sViewsWithIds.put(R.id.assignments_count_text_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.decline_assignment_warning_container, 5);
        sViewsWithIds.put(R.id.accept_assignment_warning_container, 6);
        sViewsWithIds.put(R.id.submitted_confirmed_assignment_warning_container, 7);
        sViewsWithIds.put(R.id.auto_accepted_assignment_warning_container, 8);
        sViewsWithIds.put(R.id.view_assignment_details_container, 9);
    }

    public LayoutContractManagementMyAssignmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has no cases and returns false
        // for every id.
        super(bindingComponent, root, 0);
        // Ten slots: the root card plus the nine views registered by id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.acceptAssignmentWarningContainer = (LinearLayout) bindings[6];
        this.assignmentsCountContainer = (RelativeLayout) bindings[2];
        this.assignmentsCountTextView = (TextView) bindings[3];
        this.autoAcceptedAssignmentWarningContainer = (LinearLayout) bindings[8];
        this.declineAssignmentWarningContainer = (LinearLayout) bindings[5];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's marker tag once it has been mapped; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.statusHeader = (View) bindings[1];
        this.submittedConfirmedAssignmentWarningContainer = (LinearLayout) bindings[7];
        this.viewAssignmentDetailsContainer = (RelativeLayout) bindings[9];
        setRootTag(root);
        // Leaves the binding pending with bit 0x1 until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, though 0x1 is the only bit this binding uses.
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

    /**
     * Every id returns false because the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is the whole pass, so the exposed views
            // keep whatever values callers assigned.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutContractManagementMyAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, optionally attaching, and locates this class through
        // the layout id.
        return (LayoutContractManagementMyAssignmentBinding)DataBindingUtil.<LayoutContractManagementMyAssignmentBinding>inflate(inflater, R.layout.layout_contract_management_my_assignment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContractManagementMyAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyAssignmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.layout_contract_management_my_assignment, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutContractManagementMyAssignmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyAssignmentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or with no tag, throws a RuntimeException naming
        // the tag found.
        if (!"layout/layout_contract_management_my_assignment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractManagementMyAssignmentBinding(bindingComponent, view);
    }
}
