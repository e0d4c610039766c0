/*
 * Shows a ship name by passing it to an included banner layout's binding as its title, inside a
 * FrameLayout root. setShipName, or setVariable with id 29, stores the name, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 and also invalidates the banner binding.
 * executeBindings sends the title to the banner when either bit is set, then lets the banner run
 * its own pending bindings. The inflate and bind factories build instances, and bind requires this
 * layout's root tag.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

public class AdapterAssignmentShipNameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        // Slot 0, the root, includes one layout_banner, and that include's binding is placed in
        // slot 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"layout_banner"}, new int[]{1}, new int[]{R.layout.layout_banner});
    }

    // views
    private final android.widget.FrameLayout mboundView01;
    private final com.ixtario.myrclportal.databinding.LayoutBannerBinding mboundView0;
    // variables
    private String mShipName;

    private long mDirtyFlags = -1L;

    public AdapterAssignmentShipNameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[1];
        // Registers the banner as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh reaches the banner's own views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a non-String value for id 29 throws a ClassCastException at
        // the cast.
        if (29 == variableId) {
            setShipName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShipName(String ShipName) {
        this.mShipName = ShipName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public String getShipName() {
        return mShipName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock, so a setShipName made during this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String shipName = mShipName;

        // Example: the first pass sees 0x2 and sets the title; a later setShipName leaves 0x1, and
        // 0x1 & 0x3 = 1 sets it again. A null name is passed on as a null title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitle(shipName);
        }
        // Runs on every pass, even when no bit here was set, so the banner's own dirty state is
        // flushed in the same pass.
        executeBindingsOn(mboundView0);
    }

    public static AdapterAssignmentShipNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentShipNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterAssignmentShipNameBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_assignment_ship_name, root, attachToRoot, bindingComponent);
    }

    public static AdapterAssignmentShipNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentShipNameBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_assignment_ship_name, null, false), bindingComponent);
    }

    public static AdapterAssignmentShipNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentShipNameBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Fails for a missing tag as well as for a wrong one.
        if (!"layout/adapter_assignment_ship_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentShipNameBinding(component, view);
    }
}
