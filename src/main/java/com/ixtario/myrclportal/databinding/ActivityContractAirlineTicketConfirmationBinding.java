/*
 * Binds the activity_contract_airline_ticket_confirmation layout. A coordinator layout root holds
 * a toolbar and a delete action text view. A frame layout includes loading, error and content
 * layouts, each exposed as a child binding. No variables are declared. The class records changes
 * in the three included bindings and forwards invalidation, pending checks and binding execution
 * to them, always in the order loading, error, content. All reads and writes of mDirtyFlags happen
 * under the instance lock.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityContractAirlineTicketConfirmationBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 1, the frame layout, includes the loading, error and content
        // layouts, whose bindings land in slots 2, 3 and 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view", "layout_error_view", "layout_contract_airline_ticket_confirmation_content_view"},
            new int[] {2, 3, 4},
            new int[] {com.ixtario.myrclportal.R.layout.layout_loading_view, com.ixtario.myrclportal.R.layout.layout_error_view, com.ixtario.myrclportal.R.layout.layout_contract_airline_ticket_confirmation_content_view});
        // The toolbar and the delete action view are found by their ids rather than by tags,
        // filling slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.toolbar, 5);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.deleteActionTextView, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final com.ixtario.myrclportal.databinding.LayoutContractAirlineTicketConfirmationContentViewBinding content;
    public final android.widget.TextView deleteActionTextView;
    public final com.ixtario.myrclportal.databinding.LayoutErrorViewBinding error;
    public final com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding loading;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityContractAirlineTicketConfirmationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields: id 0 is error, 1 is content and 2 is loading. This order
        // differs from their slot order.
        super(bindingComponent, root, 3);
        // Resulting slots: 0 coordinator root, 1 frame layout, 2 loading, 3 error, 4 content, 5
        // toolbar, 6 delete action view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (com.ixtario.myrclportal.databinding.LayoutContractAirlineTicketConfirmationContentViewBinding) bindings[4];
        setContainedBinding(this.content);
        // The delete action view and the toolbar are only assigned, with no tag reset, since they
        // are located by id.
        this.deleteActionTextView = (android.widget.TextView) bindings[6];
        this.error = (com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) bindings[3];
        setContainedBinding(this.error);
        this.loading = (com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loading);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared only on the two tagged container views. setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        // Starts fully dirty so the first pass runs every included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the full-invalidation bit 0x8, clearing the three
                // child-change bits. Each child is then invalidated on its own.
                mDirtyFlags = 0x8l;
        }
        loading.invalidateAll();
        error.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work, checking loading, then error, then
        // content.
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observed field id set up by the constructor's count of 3. Any id
        // outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeError((com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.ixtario.myrclportal.databinding.LayoutContractAirlineTicketConfirmationContentViewBinding) object, fieldId);
            case 2 :
                return onChangeLoading((com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(com.ixtario.myrclportal.databinding.LayoutErrorViewBinding Error, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the error binding sets bit 0x1; other field ids are
            // ignored.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContent(com.ixtario.myrclportal.databinding.LayoutContractAirlineTicketConfirmationContentViewBinding Content, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the content binding sets bit 0x2; other field ids are
            // ignored.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding Loading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the loading binding sets bit 0x4; other field ids are
            // ignored.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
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
            // Flags are copied and cleared together under the lock, so a change during execution
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run in the same order they are invalidated and checked: loading,
        // error, content.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }


    public static ActivityContractAirlineTicketConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContractAirlineTicketConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's resource id, honouring the parent and
        // attach flag.
        return android.databinding.DataBindingUtil.<ActivityContractAirlineTicketConfirmationBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.activity_contract_airline_ticket_confirmation, root, attachToRoot, bindingComponent);
    }
    public static ActivityContractAirlineTicketConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContractAirlineTicketConfirmationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.activity_contract_airline_ticket_confirmation, null, false), bindingComponent);
    }
    public static ActivityContractAirlineTicketConfirmationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContractAirlineTicketConfirmationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_contract_airline_ticket_confirmation_0".
        // Any other view throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_contract_airline_ticket_confirmation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContractAirlineTicketConfirmationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): content
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
    flag mapping end*/
}
