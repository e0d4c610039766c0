/*
 * Assembles a ticket card from four included layouts and keeps their bindings in step with its
 * own. Each included binding is registered through setContainedBinding as local field 0 to 3. A
 * change that a child reports therefore arrives at onFieldChange and sets bit 1 << id, while bit
 * 0x10 stands for a full rebind. invalidateAll and hasPendingBindings both reach down to the four
 * children. executeBindings clears its own flags and then runs the children in a fixed order. No
 * variables of its own are bound, so status_header is only looked up by id.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for adapter_contract_my_airline_ticket: the airline ticket header, a status bar, the
 * airline package and a card holding the decline and accept messages.
 */
public class AdapterContractMyAirlineTicketBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: root 0, card 1, inner LinearLayout 2, the includes 3 to 6 and
        // status_header 7. This size must match the 8 that the constructor passes to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // Each setIncludes call names a parent slot, the include tags found under it, the slots
        // they fill and the layouts to bind them with. The header hangs off the root, both
        // messages off the card at slot 1, and the package off the LinearLayout at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_contract_my_airline_ticket_header"},
            new int[] {3},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_my_airline_ticket_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_contract_decline_airline_ticket_message", "layout_contract_accept_airline_ticket_message"},
            new int[] {4, 5},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_decline_airline_ticket_message, com.ixtario.myrclportal.R.layout.layout_contract_accept_airline_ticket_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_contract_airline_package"},
            new int[] {6},
            new int[] {com.ixtario.myrclportal.R.layout.layout_contract_airline_package});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.status_header, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final com.ixtario.myrclportal.databinding.LayoutContractAcceptAirlineTicketMessageBinding acceptAirlineTicket;
    public final com.ixtario.myrclportal.databinding.LayoutContractAirlinePackageBinding airlinePackage;
    public final com.ixtario.myrclportal.databinding.LayoutContractMyAirlineTicketHeaderBinding airlineTicketHeader;
    public final com.ixtario.myrclportal.databinding.LayoutContractDeclineAirlineTicketMessageBinding declineAirlineTicket;
    private final android.widget.LinearLayout mboundView0;
    private final android.support.v7.widget.CardView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    public final android.view.View statusHeader;

    public AdapterContractMyAirlineTicketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four local observable fields, one per included binding, and their indexes 0 to
        // 3 are the localFieldId values that onFieldChange switches on.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.acceptAirlineTicket = (com.ixtario.myrclportal.databinding.LayoutContractAcceptAirlineTicketMessageBinding) bindings[5];
        // Registering the child with this parent routes the child's change reports back through
        // onFieldChange.
        setContainedBinding(this.acceptAirlineTicket);
        this.airlinePackage = (com.ixtario.myrclportal.databinding.LayoutContractAirlinePackageBinding) bindings[6];
        setContainedBinding(this.airlinePackage);
        this.airlineTicketHeader = (com.ixtario.myrclportal.databinding.LayoutContractMyAirlineTicketHeaderBinding) bindings[3];
        setContainedBinding(this.airlineTicketHeader);
        this.declineAirlineTicket = (com.ixtario.myrclportal.databinding.LayoutContractDeclineAirlineTicketMessageBinding) bindings[4];
        setContainedBinding(this.declineAirlineTicket);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.statusHeader = (android.view.View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set here, because each child is invalidated directly
                // below instead of being marked through bits 0x1 to 0x8.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the card this way also refreshes every included layout inside it.
        airlineTicketHeader.invalidateAll();
        declineAirlineTicket.invalidateAll();
        acceptAirlineTicket.invalidateAll();
        airlinePackage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is still pending while any child is, even with its own flags clear. The
        // children are checked in the same order they are bound.
        if (airlineTicketHeader.hasPendingBindings()) {
            return true;
        }
        if (declineAirlineTicket.hasPendingBindings()) {
            return true;
        }
        if (acceptAirlineTicket.hasPendingBindings()) {
            return true;
        }
        if (airlinePackage.hasPendingBindings()) {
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
        // The localFieldId is the slot given at registration: 0 header, 1 decline, 2 accept and 3
        // package. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAirlineTicketHeader((com.ixtario.myrclportal.databinding.LayoutContractMyAirlineTicketHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDeclineAirlineTicket((com.ixtario.myrclportal.databinding.LayoutContractDeclineAirlineTicketMessageBinding) object, fieldId);
            case 2 :
                return onChangeAcceptAirlineTicket((com.ixtario.myrclportal.databinding.LayoutContractAcceptAirlineTicketMessageBinding) object, fieldId);
            case 3 :
                return onChangeAirlinePackage((com.ixtario.myrclportal.databinding.LayoutContractAirlinePackageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirlineTicketHeader(com.ixtario.myrclportal.databinding.LayoutContractMyAirlineTicketHeaderBinding AirlineTicketHeader, int fieldId) {
        switch (fieldId) {
            // Only BR._all, which a child reports when all of its properties change, marks the
            // parent dirty. Any other field id returns false and leaves the flags untouched.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        // For example, a header change ORs in 0x1, so flags that were 0 become 0x1
                        // and hasPendingBindings turns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeclineAirlineTicket(com.ixtario.myrclportal.databinding.LayoutContractDeclineAirlineTicketMessageBinding DeclineAirlineTicket, int fieldId) {
        switch (fieldId) {
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        // The decline message is slot 1, so its bit is 1 << 1 = 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAcceptAirlineTicket(com.ixtario.myrclportal.databinding.LayoutContractAcceptAirlineTicketMessageBinding AcceptAirlineTicket, int fieldId) {
        switch (fieldId) {
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAirlinePackage(com.ixtario.myrclportal.databinding.LayoutContractAirlinePackageBinding AirlinePackage, int fieldId) {
        switch (fieldId) {
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        // The package is slot 3, so its bit is 1 << 3 = 0x8, which is still below
                        // the full-rebind bit 0x10.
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
            // The own flags are cleared without being tested, because the layout binds no
            // expressions of its own and each pass only hands on to the children.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child's bindings run in the order header, decline, accept, package, matching the
        // registration slots 0 to 3.
        executeBindingsOn(airlineTicketHeader);
        executeBindingsOn(declineAirlineTicket);
        executeBindingsOn(acceptAirlineTicket);
        executeBindingsOn(airlinePackage);
    }


    public static AdapterContractMyAirlineTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractMyAirlineTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterContractMyAirlineTicketBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_contract_my_airline_ticket, root, attachToRoot, bindingComponent);
    }
    public static AdapterContractMyAirlineTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractMyAirlineTicketBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_contract_my_airline_ticket, null, false), bindingComponent);
    }
    public static AdapterContractMyAirlineTicketBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractMyAirlineTicketBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/adapter_contract_my_airline_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterContractMyAirlineTicketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): airlineTicketHeader
        flag 1 (0x2L): declineAirlineTicket
        flag 2 (0x4L): acceptAirlineTicket
        flag 3 (0x8L): airlinePackage
        flag 4 (0x10L): null
    flag mapping end*/
}
