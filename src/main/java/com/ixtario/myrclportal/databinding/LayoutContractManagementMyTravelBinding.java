/*
 * Binds the travel card layout: a card root holding a status header and an inner linear layout
 * that includes the airline ticket package layout and the travel package layout. The two included
 * bindings are observed as local fields 0 and 1. A change in either sets bit 0x1 or 0x2 in
 * mDirtyFlags, and invalidateAll sets 0x4. Invalidation, pending checks and execution pass down to
 * both included bindings. The airline ticket binding passes them on to its two warning-message
 * bindings, so one call here reaches the whole nested tree.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtario.myrclportal.R;

public class LayoutContractManagementMyTravelBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final LayoutContractManagementMyAirlineTicketPackageBinding airlineTicketPackage;
    private final CardView mboundView0;
    private final LinearLayout mboundView1;
    public final View statusHeader;
    public final LayoutContractManagementMyTravelPackageBinding travelPackage;

    /**
     * All bits start set, so the binding reports pending work until invalidateAll in the
     * constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots; the includes belong to slot 1, the inner linear layout rather than the root,
        // and fill slots 2 and 3.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"layout_contract_management_my_airline_ticket_package", "layout_contract_management_my_travel_package"},
                new int[]{2, 3},
                new int[]{R.layout.layout_contract_management_my_airline_ticket_package, R.layout.layout_contract_management_my_travel_package});
        sViewsWithIds = new SparseIntArray();
        // The status header is the only view found by id, at slot 4.
        sViewsWithIds.put(R.id.status_header, 4);
    }

    public LayoutContractManagementMyTravelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: the airline ticket binding is id 0 and the travel package
        // binding is id 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.airlineTicketPackage = (LayoutContractManagementMyAirlineTicketPackageBinding) bindings[2];
        // Registering the included binding routes its change notices to onFieldChange with its
        // local field id.
        setContainedBinding(this.airlineTicketPackage);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both the root and the inner layout carried marker tags for the tree walk; each is
        // cleared once mapped.
        this.mboundView1.setTag(null);
        this.statusHeader = (View) bindings[4];
        this.travelPackage = (LayoutContractManagementMyTravelPackageBinding) bindings[3];
        setContainedBinding(this.travelPackage);
        setRootTag(root);
        // Must follow the assignments, because invalidateAll dereferences both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Each child invalidates its own subtree, so the airline ticket binding also invalidates
        // its two warning-message bindings.
        airlineTicketPackage.invalidateAll();
        travelPackage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock and only when this binding's own flags are zero; the first
        // pending child short-circuits the rest.
        if (airlineTicketPackage.hasPendingBindings()) {
            return true;
        }
        if (travelPackage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
                // The cast is safe only because local field 0 was registered for the airline
                // ticket binding through setContainedBinding.
                return onChangeAirlineTicketPackage((LayoutContractManagementMyAirlineTicketPackageBinding) object, fieldId);
            case 1 :
                return onChangeTravelPackage((LayoutContractManagementMyTravelPackageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirlineTicketPackage(LayoutContractManagementMyAirlineTicketPackageBinding AirlineTicketPackage, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and returns true, scheduling a rebind; other ids
            // return false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTravelPackage(LayoutContractManagementMyTravelPackageBinding TravelPackage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a change that arrives while children execute set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in the same order they were registered, airline
        // ticket first.
        executeBindingsOn(airlineTicketPackage);
        executeBindingsOn(travelPackage);
    }
    @NonNull
    public static LayoutContractManagementMyTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and finds this class by layout id, ending in the
        // constructor.
        return (LayoutContractManagementMyTravelBinding)DataBindingUtil.<LayoutContractManagementMyTravelBinding>inflate(inflater, R.layout.layout_contract_management_my_travel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContractManagementMyTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyTravelBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind's tag check to reject a mismatched layout.
        return bind(inflater.inflate(R.layout.layout_contract_management_my_travel, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutContractManagementMyTravelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyTravelBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException showing the tag found.
        if (!"layout/layout_contract_management_my_travel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractManagementMyTravelBinding(bindingComponent, view);
    }
}
