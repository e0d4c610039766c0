/*
 * Binds one Ship to a row of the adapter_contract_management_my_assignment_ship layout. The ship's
 * name goes into the unnamed text view, and the sign-on mark container is exposed for the caller
 * to manage. setShip stores the ship, raises bit 0x1 and requests a rebind, while invalidateAll
 * raises bit 0x2. executeBindings copies the name into the text whenever either bit is set. The
 * name is read only at that point, so editing ship.name on the same object shows nothing until
 * setShip or invalidateAll runs again.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for adapter_contract_management_my_assignment_ship: one ship of the contract; the ship
 * variable's name is bound to the text, and the sign-on mark is found by id.
 */
public class AdapterContractManagementMyAssignmentShipBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the sign-on mark needs an id entry, at slot 2; mapBindings reaches the bound text
        // view at slot 1 without one.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.sign_on_mark_container, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.LinearLayout signOnMarkContainer;
    // variables
    private com.ixtario.myrclportal.domain.entities.contract.Ship mShip;

    public AdapterContractManagementMyAssignmentShipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Bound views have their tag cleared after mapping, but the sign-on container is not bound
        // and keeps its tag.
        this.mboundView1.setTag(null);
        this.signOnMarkContainer = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it falls inside the 0x3 mask in executeBindings,
                // so the text is written even if no ship was ever set.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // The BR.ship id routes to setShip, and any other id returns false so the caller
            // learns the variable is not part of this layout.
            case com.ixtario.myrclportal.BR.ship :
                setShip((com.ixtario.myrclportal.domain.entities.contract.Ship) variable);
                return true;
        }
        return false;
    }

    public void setShip(com.ixtario.myrclportal.domain.entities.contract.Ship Ship) {
        // The ship is stored before the flag is raised, so the pass that the flag schedules reads
        // this ship.
        this.mShip = Ship;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own ship property are told of the change before the rebind
        // is queued.
        notifyPropertyChanged(com.ixtario.myrclportal.BR.ship);
        super.requestRebind();
    }
    public com.ixtario.myrclportal.domain.entities.contract.Ship getShip() {
        return mShip;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtario.myrclportal.domain.entities.contract.Ship ship = mShip;
        java.lang.String shipName = null;
        // For example, after setShip(s) dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text
        // becomes s.name. A null ship leaves shipName null, and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ship != null) {
                shipName = ship.name;
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shipName);
        }
    }


    public static AdapterContractManagementMyAssignmentShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractManagementMyAssignmentShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterContractManagementMyAssignmentShipBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_contract_management_my_assignment_ship, root, attachToRoot, bindingComponent);
    }
    public static AdapterContractManagementMyAssignmentShipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractManagementMyAssignmentShipBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_contract_management_my_assignment_ship, null, false), bindingComponent);
    }
    public static AdapterContractManagementMyAssignmentShipBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractManagementMyAssignmentShipBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/adapter_contract_management_my_assignment_ship_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterContractManagementMyAssignmentShipBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ship
        flag 1 (0x2L): null
    flag mapping end*/
}
