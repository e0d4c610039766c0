/*
 * Exposes the five TextViews of layout_contract_airline_package as public fields, so callers fill
 * in the route and cost themselves; the layout binds no variables. The views are matched by id
 * through sViewsWithIds into fixed slots of the bindings array, and the constructor casts each
 * slot to its field. After that, the usual dirty-flag cycle runs with a single full-rebind bit
 * that executeBindings only clears. Every inflate and bind entry point ends in the tag check in
 * bind.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout_contract_airline_package: the route (city codes and full places) and the
 * cost of an airline package.
 */
public class LayoutContractAirlinePackageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its bindings slot, 1 through 5 in order: from city, to city, from
        // destination, to destination, cost. The constructor reads the same slots, so changing one
        // side requires changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.from_city_text_view, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.to_city_text_view, 2);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.from_destination_text_view, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.to_destination_text_view, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.airline_package_cost_text_view, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.TextView airlinePackageCostTextView;
    public final android.widget.TextView fromCityTextView;
    public final android.widget.TextView fromDestinationTextView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView toCityTextView;
    public final android.widget.TextView toDestinationTextView;

    public LayoutContractAirlinePackageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root LinearLayout at index 0, found by its binding tag, and the five
        // id-mapped TextViews at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The cost view comes from slot 5, the slot mapped for airline_package_cost_text_view.
        this.airlinePackageCostTextView = (android.widget.TextView) bindings[5];
        this.fromCityTextView = (android.widget.TextView) bindings[1];
        this.fromDestinationTextView = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the text views were found by id and keep
        // whatever tag they have.
        this.mboundView0.setTag(null);
        this.toCityTextView = (android.widget.TextView) bindings[2];
        this.toDestinationTextView = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1, the only bit in the flag mapping, marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since no setter adds bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so no id is handled and false is returned for each.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes 0 fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound from data, so the pass ends after clearing the flags, and the text
            // in the five views is left to callers.
            mDirtyFlags = 0;
        }
    }


    public static LayoutContractAirlinePackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAirlinePackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutContractAirlinePackageBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_contract_airline_package, root, attachToRoot, bindingComponent);
    }
    public static LayoutContractAirlinePackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAirlinePackageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and hands the root to bind.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_contract_airline_package, null, false), bindingComponent);
    }
    public static LayoutContractAirlinePackageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContractAirlinePackageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException is thrown with the
        // tag that was found.
        if (!"layout/layout_contract_airline_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractAirlinePackageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
