/*
 * Wraps one inflated airline ticket confirmation layout and gives typed references to its views
 * and to two nested bindings, one for the included ticket header layout and one for the included
 * package layout. The static tables tell mapBindings which slot of the bindings array each view or
 * include belongs in. The constructor casts those slots into fields and registers both nested
 * bindings as children. A dirty mask, guarded by this object's lock, tracks pending work:
 * invalidateAll and the child-change handlers set its bits, hasPendingBindings checks it and then
 * each child, and executeBindings clears it and runs each child's bindings. No variables are
 * accepted, so callers fill the layout through the public fields.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_contract_airline_ticket_confirmation_content_view: the airline ticket header
 * and package, the header and footer notes, and the decline and accept cards.
 */
public class LayoutContractAirlineTicketConfirmationContentViewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Says which layouts are included under which parent slot. Slot 0, the root, holds the header
     * include at slot 2. Slot 1, the card, holds the package include at slot 3. It is sized for
     * the same 9 slots the constructor maps.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_contract_my_airline_ticket_header"},
            new int[] {2},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_my_airline_ticket_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_contract_airline_package"},
            new int[] {3},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_airline_package});
        // Maps resource ids to slots 4 through 8. Slots 0 to 3 have no entry here because they are
        // the root, the card and the two includes described above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.airline_ticket_header_detail_text_view, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.airline_ticket_footer_detail_text_view, 5);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.airline_ticket_confirmation_container, 6);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.decline_airline_card_view, 7);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.accept_airline_card_view, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.support.v7.widget.CardView acceptAirlineCardView;
    /**
     * Nested binding of the included package layout. Its own views are reached through it, and its
     * rebinds run from executeBindings in this class.
     */
    public final com.ixtario.myrclportal.databinding.LayoutContractAirlinePackageBinding airlinePackage;
    public final android.widget.LinearLayout airlineTicketConfirmationContainer;
    public final android.widget.TextView airlineTicketFooterDetailTextView;
    public final android.widget.TextView airlineTicketHeaderDetailTextView;
    /**
     * Nested binding of the included layout_contract_my_airline_ticket_header. It sits at slot 2
     * and is observed as local field 0.
     */
    public final com.ixtario.myrclportal.databinding.LayoutContractMyAirlineTicketHeaderBinding airlineTicketLabelContainer;
    public final android.support.v7.widget.CardView declineAirlineCardView;
    /**
     * Root view at slot 0. It is kept private because callers reach its content through the named
     * fields.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The card at slot 1, which is the parent of the included package layout according to
     * sIncludes.
     */
    private final android.support.v7.widget.CardView mboundView1;

    public LayoutContractAirlineTicketConfirmationContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields. Ids 0 and 1 are the header and package
        // bindings that onFieldChange routes.
        super(bindingComponent, root, 2);
        // Walks the view tree under root and fills a 9-slot array: root at 0, card at 1, the
        // nested bindings at 2 and 3, and the id-marked views at 4 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.acceptAirlineCardView = (android.support.v7.widget.CardView) bindings[8];
        this.airlinePackage = (com.ixtario.myrclportal.databinding.LayoutContractAirlinePackageBinding) bindings[3];
        // Registers the package binding as a child of this one, so its changes and rebinds are
        // driven from here.
        setContainedBinding(this.airlinePackage);
        this.airlineTicketConfirmationContainer = (android.widget.LinearLayout) bindings[6];
        this.airlineTicketFooterDetailTextView = (android.widget.TextView) bindings[5];
        this.airlineTicketHeaderDetailTextView = (android.widget.TextView) bindings[4];
        this.airlineTicketLabelContainer = (com.ixtario.myrclportal.databinding.LayoutContractMyAirlineTicketHeaderBinding) bindings[2];
        setContainedBinding(this.airlineTicketLabelContainer);
        this.declineAirlineCardView = (android.support.v7.widget.CardView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and the card only served to find them during mapping, so they are
        // cleared once they are in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind right away, so a new binding always starts with work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 2 only, the bit the flag mapping lists as null.
                // Child bits are dropped here because both children are invalidated directly
                // below.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the children too, so a full refresh reaches the header and the package and
        // not only this binding.
        airlineTicketLabelContainer.invalidateAll();
        airlinePackage.invalidateAll();
        // Only schedules executeBindings to run later; no view is touched in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, 0x4 right after invalidateAll, or 0x2
            // after a change in the package binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can be clean while a child still has work queued, so each child is asked in
        // turn. The header is asked first, then the package.
        if (airlineTicketLabelContainer.hasPendingBindings()) {
            return true;
        }
        if (airlinePackage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases, so every variable id is rejected with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the count given to the super constructor: 0 is the header binding
        // and 1 is the package binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAirlineTicketLabelContainer((com.ixtario.myrclportal.databinding.LayoutContractMyAirlineTicketHeaderBinding) object, fieldId);
            case 1 :
                return onChangeAirlinePackage((com.ixtario.myrclportal.databinding.LayoutContractAirlinePackageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirlineTicketLabelContainer(com.ixtario.myrclportal.databinding.LayoutContractMyAirlineTicketHeaderBinding AirlineTicketLabelContainer, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks flag 0; any other field id returns false.
            // For example, a header change on a clean mask turns 0 into 0x1.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAirlinePackage(com.ixtario.myrclportal.databinding.LayoutContractAirlinePackageBinding AirlinePackage, int fieldId) {
        switch (fieldId) {
            // Marks flag 1 on a whole-object change of the package binding. If the header bit is
            // already set, the mask goes from 0x1 to 0x3.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Takes a copy of the mask and clears it inside the lock. A change that arrives during
            // the bind then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings as part of this pass, the header first and then the
        // package.
        executeBindingsOn(airlineTicketLabelContainer);
        executeBindingsOn(airlinePackage);
    }


    public static LayoutContractAirlineTicketConfirmationContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as every overload here without a component argument
        // does.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAirlineTicketConfirmationContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root and return the binding for it.
        return android.databinding.DataBindingUtil.<LayoutContractAirlineTicketConfirmationContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_contract_airline_ticket_confirmation_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutContractAirlineTicketConfirmationContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAirlineTicketConfirmationContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag and builds the
        // binding through bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_contract_airline_ticket_confirmation_content_view, null, false), bindingComponent);
    }
    public static LayoutContractAirlineTicketConfirmationContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAirlineTicketConfirmationContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry the tag
        // "layout/layout_contract_airline_ticket_confirmation_content_view_0". A view from any
        // other layout, or one with no tag, throws before construction.
        if (!"layout/layout_contract_airline_ticket_confirmation_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractAirlineTicketConfirmationContentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): airlineTicketLabelContainer
        flag 1 (0x2L): airlinePackage
        flag 2 (0x4L): null
    flag mapping end*/
}
