/*
 * Gives typed access to the check-in complete content: a nested binding for the included
 * resignation header, a message text view, and a card. The constructor maps 4 slots, casts them
 * into fields and registers the header as a child binding. The header is the one observed field,
 * and a whole-object change in it sets bit 0. invalidateAll sets bit 1 and invalidates the header
 * too. executeBindings clears the mask under this object's lock and runs the header's pending
 * bindings. Nothing here sets visibility or text; callers do that through the public fields.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_contract_check_in_complete_content_view: the resignation header (hidden
 * until the resignation path shows it), the outcome message and the done card.
 */
public class LayoutContractCheckInCompleteContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes layout_contract_resignation_header, whose binding takes slot
        // 1. The table is sized for all 4 slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_contract_resignation_header"},
            new int[] {1},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_resignation_header});
        // The message view and the card take slots 2 and 3. Slots 0 and 1 are the root and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.message_text_view, 2);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.submit_card_view, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView messageTextView;
    /**
     * Child binding for the included resignation header. It is observed as local field 0.
     */
    public final com.ixtario.myrclportal.databinding.LayoutContractResignationHeaderBinding resignationHeader;
    public final android.support.v7.widget.CardView submitCardView;

    public LayoutContractCheckInCompleteContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 observed field: id 0, the resignation header binding.
        super(bindingComponent, root, 1);
        // Fills a 4-slot array: root 0, header include 1, message 2, card 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[2];
        this.resignationHeader = (com.ixtario.myrclportal.databinding.LayoutContractResignationHeaderBinding) bindings[1];
        // Registers the header as a child, so its changes reach onFieldChange and its bindings run
        // from here.
        setContainedBinding(this.resignationHeader);
        this.submitCardView = (android.support.v7.widget.CardView) bindings[3];
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 1, the null flag. The header is invalidated
                // separately below.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so it also rebinds on the next pass.
        resignationHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean mask, pending work in the header makes this binding report pending.
        if (resignationHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases, so every variable id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the resignation header, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResignationHeader((com.ixtario.myrclportal.databinding.LayoutContractResignationHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResignationHeader(com.ixtario.myrclportal.databinding.LayoutContractResignationHeaderBinding ResignationHeader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets flag 0x1 and returns true. For example, a clean mask
            // 0 becomes 0x1.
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
            // Copies and clears the mask inside the lock, so a change made during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(resignationHeader);
    }


    public static LayoutContractCheckInCompleteContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractCheckInCompleteContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutContractCheckInCompleteContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_contract_check_in_complete_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutContractCheckInCompleteContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractCheckInCompleteContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_contract_check_in_complete_content_view, null, false), bindingComponent);
    }
    public static LayoutContractCheckInCompleteContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractCheckInCompleteContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of layout_contract_check_in_complete_content_view, tagged with
        // the "_0" suffix. Any other view throws.
        if (!"layout/layout_contract_check_in_complete_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractCheckInCompleteContentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): resignationHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
