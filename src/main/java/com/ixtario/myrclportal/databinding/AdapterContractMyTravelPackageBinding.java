/*
 * Binds a list-item layout holding a card with four included sub-layouts: a header, a decline
 * message, an accept message and the travel package itself. The static tables tell mapBindings
 * where each include sits and which slot of the eight-entry bindings array receives it. The
 * constructor then pulls the child bindings out and registers them as contained bindings. The
 * class has no variables of its own. Its work is to record child changes in mDirtyFlags and to
 * drive every child's invalidate, pending-check and bind steps in a fixed order.
 */
package com.ixtario.myrclportal.databinding;

import android.view.View;

import com.ixtario.myrclportal.R;

public class AdapterContractMyTravelPackageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root linear layout (0), the card (1), the inner linear layout (2),
        // the four includes (3 to 6) and the status header view (7), matching the indexes the
        // constructor reads.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The header include hangs off view 0 and lands in slot 3, and the package include hangs
        // off view 2 in slot 6. Both messages hang off view 1, the card, in slots 4 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_contract_travel_package_header"},
            new int[] {3},
            new int[] {R.layout.layout_contract_travel_package_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_contract_travel_package"},
            new int[] {6},
            new int[] {R.layout.layout_contract_travel_package});
        sIncludes.setIncludes(1, 
            new String[] {"layout_contract_decline_travel_package_message","layout_contract_accept_travel_package_message"},
            new int[] {4,5},
            new int[] {R.layout.layout_contract_decline_travel_package_message,R.layout.layout_contract_accept_travel_package_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // status_header has an id but no include, so it is mapped to slot 7 and exposed as a plain
        // View.
        sViewsWithIds.put(R.id.status_header, 7);
    }
    // views
    public final com.ixtario.myrclportal.databinding.LayoutContractAcceptTravelPackageMessageBinding acceptTravelPackage;
    public final com.ixtario.myrclportal.databinding.LayoutContractDeclineTravelPackageMessageBinding declineTravelPackage;
    public final android.view.View statusHeader;
    public final com.ixtario.myrclportal.databinding.LayoutContractTravelPackageBinding travelPackage;

    /**
     * Bit 0x1 marks the accept message, 0x2 the decline message, 0x4 the travel package and 0x8 a
     * full invalidation. The starting -1 marks everything dirty until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout outerLayout;
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.LinearLayout innerLayout;
    private final com.ixtario.myrclportal.databinding.LayoutContractTravelPackageHeaderBinding travelPackageHeader;
    public AdapterContractMyTravelPackageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 reserves local observable field ids 0 to 2, the ids onFieldChange switches on.
        super(bindingComponent, root, 3);
        // mapBindings walks the root's view tree and fills the array by index from the include and
        // id tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.acceptTravelPackage = (com.ixtario.myrclportal.databinding.LayoutContractAcceptTravelPackageMessageBinding) bindings[5];
        // Linking each child to this binding routes a rebind requested by the child through this
        // parent.
        setContainedBinding(this.acceptTravelPackage);
        this.declineTravelPackage = (com.ixtario.myrclportal.databinding.LayoutContractDeclineTravelPackageMessageBinding) bindings[4];
        setContainedBinding(this.declineTravelPackage);
        this.travelPackageHeader = (com.ixtario.myrclportal.databinding.LayoutContractTravelPackageHeaderBinding) bindings[3];
        setContainedBinding(this.travelPackageHeader);
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views; the three
        // layouts stay private.
        this.outerLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[2];
        this.innerLayout.setTag(null);
        this.statusHeader = (android.view.View) bindings[7];
        this.travelPackage = (com.ixtario.myrclportal.databinding.LayoutContractTravelPackageBinding) bindings[6];
        setContainedBinding(this.travelPackage);
        setRootTag(root);
        // Invalidating last makes the first pass bind every child, once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending child bits are replaced by the
                // single 0x8 flag. Each child is then invalidated directly, because this flag does
                // not cover their state.
                mDirtyFlags = 0x8L;
        }
        travelPackageHeader.invalidateAll();
        declineTravelPackage.invalidateAll();
        acceptTravelPackage.invalidateAll();
        travelPackage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first sign of pending work. It checks this binding's own flags
            // first, then the children in header, decline, accept, package order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (travelPackageHeader.hasPendingBindings()) {
            return true;
        }
        if (declineTravelPackage.hasPendingBindings()) {
            return true;
        }
        if (acceptTravelPackage.hasPendingBindings()) {
            return true;
        }
        if (travelPackage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id falls through and returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the accept message, 1 the decline message and 2 the travel package.
        // Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAcceptTravelPackage((com.ixtario.myrclportal.databinding.LayoutContractAcceptTravelPackageMessageBinding) object, fieldId);
            case 1 :
                return onChangeDeclineTravelPackage((com.ixtario.myrclportal.databinding.LayoutContractDeclineTravelPackageMessageBinding) object, fieldId);
            case 2 :
                return onChangeTravelPackage((com.ixtario.myrclportal.databinding.LayoutContractTravelPackageBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 signals that the whole included binding changed
    private boolean onChangeAcceptTravelPackage(com.ixtario.myrclportal.databinding.LayoutContractAcceptTravelPackageMessageBinding acceptTravelPackage, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Other field ids
        // return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDeclineTravelPackage(com.ixtario.myrclportal.databinding.LayoutContractDeclineTravelPackageMessageBinding declineTravelPackage, int fieldId) {
        // Same pattern, using bit 0x2 for the decline message.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTravelPackage(com.ixtario.myrclportal.databinding.LayoutContractTravelPackageBinding travelPackage, int fieldId) {
        // Same pattern, using bit 0x4 for the travel package.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each child runs its own pending bindings in header, decline, accept, package order,
        // whichever bit was set.
        executeBindingsOn(travelPackageHeader);
        executeBindingsOn(declineTravelPackage);
        executeBindingsOn(acceptTravelPackage);
        executeBindingsOn(travelPackage);
    }

    public static AdapterContractMyTravelPackageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractMyTravelPackageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates.
        return android.databinding.DataBindingUtil.<AdapterContractMyTravelPackageBinding>inflate(inflater, R.layout.adapter_contract_my_travel_package, root, attachToRoot, bindingComponent);
    }
    public static AdapterContractMyTravelPackageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractMyTravelPackageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.adapter_contract_my_travel_package, null, false), bindingComponent);
    }
    public static AdapterContractMyTravelPackageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContractMyTravelPackageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws a RuntimeException that shows the tag found, printed as null when absent.
        if (!"layout/adapter_contract_my_travel_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterContractMyTravelPackageBinding(bindingComponent, view);
    }
}
