/*
 * Gives typed access to the travel package management layout's views and to the bindings of its
 * two included message layouts. The static tables tell mapBindings which slot each view or include
 * fills. The constructor casts those slots into fields and links both includes to this binding as
 * contained bindings. Dirty state lives in mDirtyFlags: bit 0x1 marks a change reported by the
 * decline include, 0x2 one from the accept include, and 0x4 a full invalidation. The layout
 * declares no variables, so executeBindings only resets the flags and then runs each include's own
 * pending bindings.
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

public class LayoutContractManagementMyTravelPackageBinding extends ViewDataBinding {
    /**
     * Five slots in all: 0 is the root, 1 and 2 are the included layouts, and 3 and 4 are the
     * views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes hang off the root in slot 0: the decline message goes to slot 1 and the
        // accept message to slot 2, each paired with its layout resource.
        sIncludes.setIncludes(0, new String[] {"layout_contract_decline_travel_package_message", "layout_contract_accept_travel_package_message"}, new int[] {1, 2}, new int[] {R.layout.layout_contract_decline_travel_package_message, R.layout.layout_contract_accept_travel_package_message});
        // Maps view ids to slot indexes, so mapBindings stores the details container at 3 and the
        // cost text at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.travel_package_details_container, 3);
        sViewsWithIds.put(R.id.travel_package_cost_text_view, 4);
    }

    public final LayoutContractAcceptTravelPackageMessageBinding acceptTravelPackageWarningContainer;
    public final LayoutContractDeclineTravelPackageMessageBinding declineTravelPackageWarningContainer;
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll reports
     * pending work; invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView travelPackageCostTextView;
    public final LinearLayout travelPackageDetailsContainer;

    public LayoutContractManagementMyTravelPackageBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of locally observed objects, matching local field ids 0 and 1 handled
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the inflated tree once and returns an array of 5 entries indexed by the slots
        // above, with each include already wrapped in its own binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.acceptTravelPackageWarningContainer = (LayoutContractAcceptTravelPackageMessageBinding) bindings[2];
        setContainedBinding(this.acceptTravelPackageWarningContainer);
        this.declineTravelPackageWarningContainer = (LayoutContractDeclineTravelPackageMessageBinding) bindings[1];
        setContainedBinding(this.declineTravelPackageWarningContainer);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag that bind checked, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.travelPackageCostTextView = (TextView) bindings[4];
        this.travelPackageDetailsContainer = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-invalidate bit 0x4 and drops any per-include bits, under the lock
        // because flags are also changed from field-change callbacks.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        declineTravelPackageWarningContainer.invalidateAll();
        acceptTravelPackageWarningContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, pending work in either include still counts; decline is checked
        // before accept.
        if (declineTravelPackageWarningContainer.hasPendingBindings()) {
            return true;
        }
        if (acceptTravelPackageWarningContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the decline include and 1 the accept include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeclineTravelPackageWarningContainer((LayoutContractDeclineTravelPackageMessageBinding) object, fieldId);
            case 1 :
                return onChangeAcceptTravelPackageWarningContainer((LayoutContractAcceptTravelPackageMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeclineTravelPackageWarningContainer(LayoutContractDeclineTravelPackageMessageBinding DeclineTravelPackageWarningContainer, int fieldId) {
        // Only field id 0 from the include counts: it sets bit 0x1 and returns true so the base
        // class requests a rebind.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAcceptTravelPackageWarningContainer(LayoutContractAcceptTravelPackageMessageBinding AcceptTravelPackageWarningContainer, int fieldId) {
        // Same rule as the decline include, but the change is recorded in bit 0x2.
        switch (fieldId) {
            case 0:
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
        // Reads and resets the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings in the same order invalidateAll touches them.
        executeBindingsOn(declineTravelPackageWarningContainer);
        executeBindingsOn(acceptTravelPackageWarningContainer);
    }
    @NonNull
    public static LayoutContractManagementMyTravelPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyTravelPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds this binding from the view's
        // layout tag.
        return (LayoutContractManagementMyTravelPackageBinding)DataBindingUtil.<LayoutContractManagementMyTravelPackageBinding>inflate(inflater, R.layout.layout_contract_management_my_travel_package, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContractManagementMyTravelPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyTravelPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.layout_contract_management_my_travel_package, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutContractManagementMyTravelPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractManagementMyTravelPackageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; a different or missing tag throws a
        // RuntimeException that names the tag found.
        if (!"layout/layout_contract_management_my_travel_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractManagementMyTravelPackageBinding(bindingComponent, view);
    }
}
