/*
 * Binds the airline ticket package layout: a root linear layout holding two included
 * warning-message layouts, a details container and two text views, with no data variables of its
 * own. The constructor maps the inflated tree into a six-slot array, keeps typed references, and
 * registers both included bindings so their change notices reach onFieldChange. A change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits and runs the
 * included bindings' pending work.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class LayoutContractManagementMyAirlineTicketPackageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final LayoutContractAcceptAirlineTicketMessageBinding acceptAirlineTicketWarningContainer;
    public final TextView airlineTicketCostTextView;
    public final LinearLayout airlineTicketPackageDetailsContainer;
    public final LayoutContractDeclineAirlineTicketMessageBinding declineAirlineTicketWarningContainer;
    public final TextView departureArrivalTextView;
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a change in the decline binding, 0x2 in the accept binding and 0x4 a full
     * invalidation; starting with every bit set keeps the binding pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, contains the decline layout at slot 1 and the accept layout at slot 2,
        // so those slots hold bindings rather than plain views.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"layout_contract_decline_airline_ticket_message", "layout_contract_accept_airline_ticket_message"},
                new int[]{1, 2},
                new int[]{R.layout.layout_contract_decline_airline_ticket_message, R.layout.layout_contract_accept_airline_ticket_message});
        // Slots 3 to 5 are found by resource id, and the constructor's casts depend on these slot
        // numbers matching.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airline_ticket_package_details_container, 3);
        sViewsWithIds.put(R.id.departure_arrival_text_view, 4);
        sViewsWithIds.put(R.id.airline_ticket_cost_text_view, 5);
    }

    public LayoutContractManagementMyAirlineTicketPackageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: the decline binding is local field 0 and the accept binding
        // is local field 1, the ids onFieldChange switches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.acceptAirlineTicketWarningContainer = (LayoutContractAcceptAirlineTicketMessageBinding) bindings[2];
        setContainedBinding(this.acceptAirlineTicketWarningContainer);
        this.airlineTicketCostTextView = (TextView) bindings[5];
        this.airlineTicketPackageDetailsContainer = (LinearLayout) bindings[3];
        this.declineAirlineTicketWarningContainer = (LayoutContractDeclineAirlineTicketMessageBinding) bindings[1];
        setContainedBinding(this.declineAirlineTicketWarningContainer);
        this.departureArrivalTextView = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the field assignments, since invalidateAll dereferences both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so any pending per-child bits are replaced by the
            // full-invalidation bit; the children are invalidated directly below.
            mDirtyFlags = 0x4L;
        }
        declineAirlineTicketWarningContainer.invalidateAll();
        acceptAirlineTicketWarningContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are consulted outside the lock, and only when this binding has no dirty bits of
        // its own.
        if (declineAirlineTicketWarningContainer.hasPendingBindings()) {
            return true;
        }
        if (acceptAirlineTicketWarningContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is rejected with false.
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
            case 0 :
                return onChangeDeclineAirlineTicketWarningContainer((LayoutContractDeclineAirlineTicketMessageBinding) object, fieldId);
            case 1 :
                return onChangeAcceptAirlineTicketWarningContainer((LayoutContractAcceptAirlineTicketMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeclineAirlineTicketWarningContainer(LayoutContractDeclineAirlineTicketMessageBinding DeclineAirlineTicketWarningContainer, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which schedules a rebind; any other id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAcceptAirlineTicketWarningContainer(LayoutContractAcceptAirlineTicketMessageBinding AcceptAirlineTicketWarningContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during execution
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(declineAirlineTicketWarningContainer);
        executeBindingsOn(acceptAirlineTicketWarningContainer);
    }
    @NonNull
    public static LayoutContractManagementMyAirlineTicketPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyAirlineTicketPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (LayoutContractManagementMyAirlineTicketPackageBinding)DataBindingUtil.<LayoutContractManagementMyAirlineTicketPackageBinding>inflate(inflater, R.layout.layout_contract_management_my_airline_ticket_package, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContractManagementMyAirlineTicketPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyAirlineTicketPackageBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check to reject a wrong layout.
        return bind(inflater.inflate(R.layout.layout_contract_management_my_airline_ticket_package, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutContractManagementMyAirlineTicketPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyAirlineTicketPackageBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException whose message shows the tag
        // found.
        if (!"layout/layout_contract_management_my_airline_ticket_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractManagementMyAirlineTicketPackageBinding(bindingComponent, view);
    }
}
