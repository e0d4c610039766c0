/*
 * Gives typed access to the travel package confirmation layout's views and to two included
 * layouts: a header and the travel package body. The static tables tell mapBindings which of ten
 * slots each view or include fills, and the constructor casts them into fields. It also registers
 * both includes as contained bindings. mDirtyFlags uses bit 0x1 for a change from the header
 * include, 0x2 for one from the package include and 0x4 for a full invalidation. With no variables
 * declared, executeBindings resets the flags and runs the header's, then the package's, own
 * pending bindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class LayoutContractTravelPackageConfirmationContentVewBinding extends ViewDataBinding {
    /**
     * Ten slots: 0 the root, 1 an inner card, 2 and 3 the includes, 4 to 9 the views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header include in slot 2 sits directly under the root in slot 0.
        sIncludes.setIncludes(0, new String[] {"layout_contract_travel_package_header"}, new int[] {2}, new int[] {R.layout.layout_contract_travel_package_header});
        // The package include in slot 3 sits under the inner card in slot 1, not under the root,
        // so that card needs its own slot.
        sIncludes.setIncludes(1, new String[] {"layout_contract_travel_package"}, new int[] {3}, new int[] {R.layout.layout_contract_travel_package});
        // Maps view ids to slots 4 to 9, covering the ticket container, the header and footer
        // texts, the confirmation container and the decline and accept cards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airline_ticket_detail_container, 4);
        sViewsWithIds.put(R.id.travel_package_header_detail_text_view, 5);
        sViewsWithIds.put(R.id.travel_package_footer_detail_text_view, 6);
        sViewsWithIds.put(R.id.travel_package_confirmation_container, 7);
        sViewsWithIds.put(R.id.decline_travel_package_card_view, 8);
        sViewsWithIds.put(R.id.accept_travel_package_card_view, 9);
    }

    public final CardView acceptTravelPackageCardView;
    public final LinearLayout airlineTicketDetailContainer;
    public final CardView declineTravelPackageCardView;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final CardView mboundView1;
    public final LayoutContractTravelPackageBinding travelPackage;
    public final LinearLayout travelPackageConfirmationContainer;
    public final TextView travelPackageFooterDetailTextView;
    public final TextView travelPackageHeaderDetailTextView;
    public final LayoutContractTravelPackageHeaderBinding travelPackageLabelContainer;

    public LayoutContractTravelPackageConfirmationContentVewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of locally observed objects, matching local field ids 0 and 1 handled
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // Returns ten entries indexed by the slots above, with each include already wrapped in its
        // own binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.acceptTravelPackageCardView = (CardView) bindings[9];
        this.airlineTicketDetailContainer = (LinearLayout) bindings[4];
        this.declineTravelPackageCardView = (CardView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag that bind checked, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        // The inner card's tag was only needed for mapBindings to place it in slot 1, so it is
        // cleared like the root's.
        this.mboundView1.setTag(null);
        this.travelPackage = (LayoutContractTravelPackageBinding) bindings[3];
        setContainedBinding(this.travelPackage);
        this.travelPackageConfirmationContainer = (LinearLayout) bindings[7];
        this.travelPackageFooterDetailTextView = (TextView) bindings[6];
        this.travelPackageHeaderDetailTextView = (TextView) bindings[5];
        this.travelPackageLabelContainer = (LayoutContractTravelPackageHeaderBinding) bindings[2];
        setContainedBinding(this.travelPackageLabelContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x4 and drops any per-include bits, under the
                // lock because flags are also changed from field-change callbacks.
                mDirtyFlags = 0x4L;
        }
        travelPackageLabelContainer.invalidateAll();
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
        // With no own flags set, pending work in either include still counts; the header is
        // checked before the package.
        if (travelPackageLabelContainer.hasPendingBindings()) {
            return true;
        }
        if (travelPackage.hasPendingBindings()) {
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
        // Local field 0 is the header include and 1 the package include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelPackageLabelContainer((LayoutContractTravelPackageHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTravelPackage((LayoutContractTravelPackageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelPackageLabelContainer(LayoutContractTravelPackageHeaderBinding TravelPackageLabelContainer, int fieldId) {
        // Only field id 0 from the header counts: it sets bit 0x1 and returns true so the base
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
    private boolean onChangeTravelPackage(LayoutContractTravelPackageBinding TravelPackage, int fieldId) {
        // Same rule as the header include, but the change is recorded in bit 0x2.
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
        executeBindingsOn(travelPackageLabelContainer);
        executeBindingsOn(travelPackage);
    }
    @NonNull
    public static LayoutContractTravelPackageConfirmationContentVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractTravelPackageConfirmationContentVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds this binding from the view's
        // layout tag.
        return (LayoutContractTravelPackageConfirmationContentVewBinding)DataBindingUtil.<LayoutContractTravelPackageConfirmationContentVewBinding>inflate(inflater, R.layout.layout_contract_travel_package_confirmation_content_vew, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContractTravelPackageConfirmationContentVewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractTravelPackageConfirmationContentVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.layout_contract_travel_package_confirmation_content_vew, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutContractTravelPackageConfirmationContentVewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractTravelPackageConfirmationContentVewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; a different or missing tag throws a
        // RuntimeException that names the tag found.
        if (!"layout/layout_contract_travel_package_confirmation_content_vew_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractTravelPackageConfirmationContentVewBinding(bindingComponent, view);
    }
}
