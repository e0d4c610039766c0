/*
 * Binds one contract-assignments card. Its root holds an included offer header, a status header
 * view, a recycler view for the assignment rows, and a card containing the included decline and
 * accept message layouts. The constructor maps seven slots, registers the three includes as child
 * bindings, and invalidates itself and them. A whole-binding change from a child sets that child's
 * bit in mDirtyFlags, and executeBindings passes control to each child in turn. No variable is
 * declared, so this binding's own work is keeping the three children rebound.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for adapter_contract_assignments: the offer header, a status bar, the assignment list
 * and a card holding the decline and accept messages.
 */
public class AdapterContractAssignmentsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, card 1, header include 2, decline 3, accept 4, status header 5,
        // recycler view 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header include is a direct child of the root at slot 0 and takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_contract_offer_of_next_assignment_header"},
            new int[] {2},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_offer_of_next_assignment_header});
        // The decline and accept includes live inside the card at slot 1 and take slots 3 and 4.
        // Names, slots and resources are matched by position across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_contract_decline_assignment_message", "layout_contract_accept_assignment_message"},
            new int[] {3, 4},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_decline_assignment_message, com.ixtario.myrclportal.R.layout.layout_contract_accept_assignment_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // The status header and the recycler view are plain id lookups with no binding of their
        // own.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.status_header, 5);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.recycler_view, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final com.ixtario.myrclportal.databinding.LayoutContractAcceptAssignmentMessageBinding assignmentAcceptMessage;
    public final com.ixtario.myrclportal.databinding.LayoutContractDeclineAssignmentMessageBinding assignmentDeclineMessage;
    private final android.widget.LinearLayout mboundView0;
    private final android.support.v7.widget.CardView mboundView1;
    public final com.ixtario.myrclportal.databinding.LayoutContractOfferOfNextAssignmentHeaderBinding offerOfNextAssignmentHeader;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final android.view.View statusHeader;

    public AdapterContractAssignmentsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Declares 3 local field ids, one per include: 0 header, 1 decline, 2 accept, as the flag
        // mapping below records.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.assignmentAcceptMessage = (com.ixtario.myrclportal.databinding.LayoutContractAcceptAssignmentMessageBinding) bindings[4];
        // Each setContainedBinding call hooks a child into this binding so its changes reach
        // onFieldChange.
        setContainedBinding(this.assignmentAcceptMessage);
        this.assignmentDeclineMessage = (com.ixtario.myrclportal.databinding.LayoutContractDeclineAssignmentMessageBinding) bindings[3];
        setContainedBinding(this.assignmentDeclineMessage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the card lose their layout tags once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.offerOfNextAssignmentHeader = (com.ixtario.myrclportal.databinding.LayoutContractOfferOfNextAssignmentHeaderBinding) bindings[2];
        setContainedBinding(this.offerOfNextAssignmentHeader);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.statusHeader = (android.view.View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this binding's own bit. The children's bits 0x1 to 0x4 are left clear,
                // and the children are invalidated directly instead.
                mDirtyFlags = 0x8L;
        }
        offerOfNextAssignmentHeader.invalidateAll();
        assignmentDeclineMessage.invalidateAll();
        assignmentAcceptMessage.invalidateAll();
        // One rebind request covers the parent; executeBindings then runs the children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the order header, decline, accept, stopping at the first child with pending
        // work.
        if (offerOfNextAssignmentHeader.hasPendingBindings()) {
            return true;
        }
        if (assignmentDeclineMessage.hasPendingBindings()) {
            return true;
        }
        if (assignmentAcceptMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Empty switch: all variable ids are refused.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the header, 1 the decline message, 2 the accept message; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOfferOfNextAssignmentHeader((com.ixtario.myrclportal.databinding.LayoutContractOfferOfNextAssignmentHeaderBinding) object, fieldId);
            case 1 :
                return onChangeAssignmentDeclineMessage((com.ixtario.myrclportal.databinding.LayoutContractDeclineAssignmentMessageBinding) object, fieldId);
            case 2 :
                return onChangeAssignmentAcceptMessage((com.ixtario.myrclportal.databinding.LayoutContractAcceptAssignmentMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferOfNextAssignmentHeader(com.ixtario.myrclportal.databinding.LayoutContractOfferOfNextAssignmentHeaderBinding OfferOfNextAssignmentHeader, int fieldId) {
        switch (fieldId) {
            // A whole-binding change from the header ORs in 0x1. With the flags at 0, they become
            // 0x1 and hasPendingBindings turns true; any narrower field id is ignored.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAssignmentDeclineMessage(com.ixtario.myrclportal.databinding.LayoutContractDeclineAssignmentMessageBinding AssignmentDeclineMessage, int fieldId) {
        switch (fieldId) {
            // The decline message uses bit 0x2 under the same rule.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAssignmentAcceptMessage(com.ixtario.myrclportal.databinding.LayoutContractAcceptAssignmentMessageBinding AssignmentAcceptMessage, int fieldId) {
        switch (fieldId) {
            // The accept message uses bit 0x4 under the same rule.
            case com.ixtario.myrclportal.BR._all: {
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
        // The flags are swapped to zero under the lock before the children run. A change reported
        // during the pass therefore sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in the order header, decline, accept, each executing only its own pending
        // bindings.
        executeBindingsOn(offerOfNextAssignmentHeader);
        executeBindingsOn(assignmentDeclineMessage);
        executeBindingsOn(assignmentAcceptMessage);
    }


    public static AdapterContractAssignmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractAssignmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterContractAssignmentsBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_contract_assignments, root, attachToRoot, bindingComponent);
    }
    public static AdapterContractAssignmentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractAssignmentsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so the view is created detached and then checked by bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_contract_assignments, null, false), bindingComponent);
    }
    public static AdapterContractAssignmentsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractAssignmentsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/adapter_contract_assignments_0; any other view throws
        // with the tag it had.
        if (!"layout/adapter_contract_assignments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterContractAssignmentsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): offerOfNextAssignmentHeader
        flag 1 (0x2L): assignmentDeclineMessage
        flag 2 (0x4L): assignmentAcceptMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
