/*
 * Gives typed access to the assignment check-in content: a nested binding for the included offer
 * header, a recycler view, a container, decline and accept cards, and a next card. The constructor
 * maps 7 slots, casts them into fields and registers the header as a child binding. The header is
 * the one observed field: a whole-object change in it sets bit 0, and invalidateAll sets bit 1 and
 * invalidates the header too. executeBindings clears the mask under this object's lock and runs
 * the header's pending bindings. No variables exist, so callers drive the views through the public
 * fields.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_contract_assignment_check_in_content_view: the offered assignments under the
 * offer header, with decline and accept cards, or the next card once the assignment is submitted.
 */
public class LayoutContractAssignmentCheckInContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes layout_contract_offer_of_next_assignment_header, whose
        // binding takes slot 1. The table is sized for all 7 slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_contract_offer_of_next_assignment_header"},
            new int[] {1},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_offer_of_next_assignment_header});
        // The recycler view, container and three cards take slots 2 to 6. Slots 0 and 1 are the
        // root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.recycler_view, 2);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.assignment_check_in_container, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.decline_assignment_card_view, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.accept_assignment_card_view, 5);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.next, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.support.v7.widget.CardView acceptAssignmentCardView;
    public final android.widget.LinearLayout assignmentCheckInContainer;
    public final android.support.v7.widget.CardView declineAssignmentCardView;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.CardView next;
    /**
     * Child binding for the included offer header at slot 1. It is observed as local field 0.
     */
    public final com.ixtario.myrclportal.databinding.LayoutContractOfferOfNextAssignmentHeaderBinding offerOfNextAssignmentHeader;
    public final android.support.v7.widget.RecyclerView recyclerView;

    public LayoutContractAssignmentCheckInContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 observed field: id 0, the header binding that onFieldChange routes.
        super(bindingComponent, root, 1);
        // Fills a 7-slot array: root 0, header include 1, then the id-marked views 2 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.acceptAssignmentCardView = (android.support.v7.widget.CardView) bindings[5];
        this.assignmentCheckInContainer = (android.widget.LinearLayout) bindings[3];
        this.declineAssignmentCardView = (android.support.v7.widget.CardView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next = (android.support.v7.widget.CardView) bindings[6];
        this.offerOfNextAssignmentHeader = (com.ixtario.myrclportal.databinding.LayoutContractOfferOfNextAssignmentHeaderBinding) bindings[1];
        // Registers the header as a child, so its changes reach onFieldChange and its bindings run
        // from here.
        setContainedBinding(this.offerOfNextAssignmentHeader);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 1, the null flag. Bit 0 is not needed because the
                // header is invalidated directly.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so it rebinds along with this binding.
        offerOfNextAssignmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean mask here still leaves the header to check. Its pending work counts as this
        // binding's.
        if (offerOfNextAssignmentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfferOfNextAssignmentHeader((com.ixtario.myrclportal.databinding.LayoutContractOfferOfNextAssignmentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferOfNextAssignmentHeader(com.ixtario.myrclportal.databinding.LayoutContractOfferOfNextAssignmentHeaderBinding OfferOfNextAssignmentHeader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets flag 0x1 and returns true. For example, a clean mask
            // 0 becomes 0x1 and hasPendingBindings turns true.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copies and clears the mask inside the lock, so changes made during this pass set new
            // bits instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings as part of this pass.
        executeBindingsOn(offerOfNextAssignmentHeader);
    }


    public static LayoutContractAssignmentCheckInContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAssignmentCheckInContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutContractAssignmentCheckInContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_contract_assignment_check_in_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutContractAssignmentCheckInContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAssignmentCheckInContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_contract_assignment_check_in_content_view, null, false), bindingComponent);
    }
    public static LayoutContractAssignmentCheckInContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAssignmentCheckInContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of layout_contract_assignment_check_in_content_view carries this "_0" tag. Any
        // other view throws before a binding is built.
        if (!"layout/layout_contract_assignment_check_in_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractAssignmentCheckInContentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): offerOfNextAssignmentHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
