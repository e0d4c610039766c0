/*
 * Binds the contract screen: a SwipeRefreshLayout root, plain views looked up by id, and four
 * child bindings for layouts included inside the contract container. The child bindings are
 * registered as observed fields, so a change reported by any of them sets that child's bit in the
 * flag word through onFieldChange. invalidateAll, hasPendingBindings and executeBindings each
 * cascade to all four children, so the parent's rebind pass also runs any bindings the children
 * still owe. Creation follows the same inflate and bind paths as the simpler layouts, with bind
 * checking the root's tag first.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_contract_management_content_view: the contract screen. The contract
 * container holds the status, warning and expiry rows and the in-progress, assignment, travel and
 * check-in button includes; the no-contract container replaces it when there is no contract to
 * show.
 */
public class LayoutContractManagementContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root at 0, the contract container at 1, the four includes at 2 to 5, and
        // the id-mapped views at 6 to 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // The includes sit inside slot 1. The three arrays line up by position, pairing each
        // layout name with its slot and layout resource, so reordering one array without the
        // others would bind the wrong child.
        sIncludes.setIncludes(1, 
            new String[] {"layout_contract_management_in_progress_container", "layout_contract_management_my_assignment", "layout_contract_management_my_travel", "layout_button_contract_management"},
            new int[] {2, 3, 4, 5},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_management_in_progress_container, com.ixtario.myrclportal.R.layout.layout_contract_management_my_assignment, com.ixtario.myrclportal.R.layout.layout_contract_management_my_travel, com.ixtario.myrclportal.R.layout.layout_button_contract_management});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 6, after the include slots, so no slot number is shared.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.no_contract_container, 6);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.no_contract_text_view, 7);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.contract_status_text_view, 8);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.warning_container, 9);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.expiry_container, 10);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.remaining_day_text_view, 11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.LinearLayout contractContainer;
    public final android.widget.TextView contractStatusTextView;
    public final android.widget.LinearLayout expiryContainer;
    public final com.ixtario.myrclportal.databinding.LayoutContractManagementInProgressContainerBinding inProgressContainer;
    public final com.ixtario.myrclportal.databinding.LayoutContractManagementMyAssignmentBinding myAssignment;
    public final com.ixtario.myrclportal.databinding.LayoutContractManagementMyTravelBinding myTravel;
    public final android.widget.LinearLayout noContractContainer;
    public final android.widget.TextView noContractTextView;
    public final android.widget.TextView remainingDayTextView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final com.ixtario.myrclportal.databinding.LayoutButtonContractManagementBinding viewContractCheckInButton;
    public final android.widget.LinearLayout warningContainer;

    public LayoutContractManagementContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observed local fields, one per included binding, matching the
        // localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.contractContainer = (android.widget.LinearLayout) bindings[1];
        // contractContainer has no entry in the id map, so mapBindings located it by tag; that tag
        // is cleared once it is bound.
        this.contractContainer.setTag(null);
        this.contractStatusTextView = (android.widget.TextView) bindings[8];
        this.expiryContainer = (android.widget.LinearLayout) bindings[10];
        this.inProgressContainer = (com.ixtario.myrclportal.databinding.LayoutContractManagementInProgressContainerBinding) bindings[2];
        // Registers the child so its changes reach onFieldChange; each include is registered right
        // after it is cast.
        setContainedBinding(this.inProgressContainer);
        this.myAssignment = (com.ixtario.myrclportal.databinding.LayoutContractManagementMyAssignmentBinding) bindings[3];
        setContainedBinding(this.myAssignment);
        this.myTravel = (com.ixtario.myrclportal.databinding.LayoutContractManagementMyTravelBinding) bindings[4];
        setContainedBinding(this.myTravel);
        this.noContractContainer = (android.widget.LinearLayout) bindings[6];
        this.noContractTextView = (android.widget.TextView) bindings[7];
        this.remainingDayTextView = (android.widget.TextView) bindings[11];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // The root's tag held the layout marker that bind checked; it is cleared before setRootTag
        // attaches this binding.
        this.swipeRefreshLayout.setTag(null);
        this.viewContractCheckInButton = (com.ixtario.myrclportal.databinding.LayoutButtonContractManagementBinding) bindings[5];
        setContainedBinding(this.viewContractCheckInButton);
        this.warningContainer = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        // Runs last because it calls invalidateAll on every child, so all four child fields must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4, the screen's own flag in the mapping at the end, is set. Bits 0 to 3
                // belong to the children, which are invalidated below.
                mDirtyFlags = 0x10L;
        }
        inProgressContainer.invalidateAll();
        myAssignment.invalidateAll();
        myTravel.invalidateAll();
        viewContractCheckInButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when the parent has nothing pending, any child with pending work makes the whole
        // screen pending; the checks stop at the first true.
        if (inProgressContainer.hasPendingBindings()) {
            return true;
        }
        if (myAssignment.hasPendingBindings()) {
            return true;
        }
        if (myTravel.hasPendingBindings()) {
            return true;
        }
        if (viewContractCheckInButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 in-progress, 1 assignment, 2 travel, 3 check-in
        // button. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInProgressContainer((com.ixtario.myrclportal.databinding.LayoutContractManagementInProgressContainerBinding) object, fieldId);
            case 1 :
                return onChangeMyAssignment((com.ixtario.myrclportal.databinding.LayoutContractManagementMyAssignmentBinding) object, fieldId);
            case 2 :
                return onChangeMyTravel((com.ixtario.myrclportal.databinding.LayoutContractManagementMyTravelBinding) object, fieldId);
            case 3 :
                return onChangeViewContractCheckInButton((com.ixtario.myrclportal.databinding.LayoutButtonContractManagementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInProgressContainer(com.ixtario.myrclportal.databinding.LayoutContractManagementInProgressContainerBinding InProgressContainer, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notice counts; a specific field id from the child returns false and
            // leaves the flags alone.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMyAssignment(com.ixtario.myrclportal.databinding.LayoutContractManagementMyAssignmentBinding MyAssignment, int fieldId) {
        switch (fieldId) {
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMyTravel(com.ixtario.myrclportal.databinding.LayoutContractManagementMyTravelBinding MyTravel, int fieldId) {
        switch (fieldId) {
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        // For example, a travel child reporting BR._all arrives as localFieldId 2
                        // and ORs in 0x4. If nothing else was pending, that leaves the word at
                        // 0x4.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewContractCheckInButton(com.ixtario.myrclportal.databinding.LayoutButtonContractManagementBinding ViewContractCheckInButton, int fieldId) {
        switch (fieldId) {
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidation arriving during
            // the child passes sets bits again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, in declaration order, so the screen
        // and its includes update together.
        executeBindingsOn(inProgressContainer);
        executeBindingsOn(myAssignment);
        executeBindingsOn(myTravel);
        executeBindingsOn(viewContractCheckInButton);
    }


    public static LayoutContractManagementContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout id to DataBindingUtil, which handles the parent and attachToRoot arguments.
     */
    public static LayoutContractManagementContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutContractManagementContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_contract_management_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutContractManagementContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractManagementContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_contract_management_content_view, null, false), bindingComponent);
    }
    public static LayoutContractManagementContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractManagementContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout throws before construction, so no field is ever cast
        // from the wrong tree.
        if (!"layout/layout_contract_management_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractManagementContentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inProgressContainer
        flag 1 (0x2L): myAssignment
        flag 2 (0x4L): myTravel
        flag 3 (0x8L): viewContractCheckInButton
        flag 4 (0x10L): null
    flag mapping end*/
}
