/*
 * Binds the personal-information registry entry screen: a coordinator root holding a toolbar, a
 * delete action text view and a frame. The frame stacks three included layouts for loading, error
 * and content, each with its own child binding. The constructor maps all seven slots, registers
 * each child binding so this binding observes it, and invalidates itself and the children. A
 * change reported by a child sets that child's bit in mDirtyFlags. executeBindings then forwards
 * to the children in a fixed order: loading, error, content. No variables exist, so the binding
 * only keeps the children in step.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_personal_information_registry_entry: loading, error and content includes in
 * one frame, the toolbar and its delete action found by id.
 */
public class ActivityPersonalInformationRegistryEntryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: root 0, frame 1, the three includes 2 to 4, toolbar 5 and delete
        // action 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the three includes sit inside the view at slot 1, the frame. Each include
        // tag is paired with its slot and layout resource by position, so the three arrays must
        // stay aligned index by index.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view", "layout_error_view", "layout_personal_information_registry_entry_content_view"},
            new int[] {2, 3, 4},
            new int[] {com.ixtario.myrclportal.R.layout.layout_loading_view, com.ixtario.myrclportal.R.layout.layout_error_view, com.ixtario.myrclportal.R.layout.layout_personal_information_registry_entry_content_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the delete action are found by id only, with no bindings of their own.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.toolbar, 5);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.deleteActionTextView, 6);
    }
    // views
    public final com.ixtario.myrclportal.databinding.LayoutPersonalInformationRegistryEntryContentViewBinding content;
    public final android.widget.TextView deleteActionTextView;
    public final com.ixtario.myrclportal.databinding.LayoutErrorViewBinding error;
    public final com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding loading;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalInformationRegistryEntryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local field ids, one per child binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (com.ixtario.myrclportal.databinding.LayoutPersonalInformationRegistryEntryContentViewBinding) bindings[4];
        // Registers the child with this binding so its changes come back through onFieldChange;
        // the same happens for error and loading below.
        setContainedBinding(this.content);
        this.deleteActionTextView = (android.widget.TextView) bindings[6];
        this.error = (com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) bindings[3];
        setContainedBinding(this.error);
        this.loading = (com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loading);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tags on the root and the frame once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the self-invalidation bit; bits 0x1, 0x2 and 0x4 belong to loading,
                // error and content.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so one call here forces a full rebind of all three
        // includes.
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
        // Pending if this binding has any set bit or any child has pending work. The first match
        // returns, so later children are not asked.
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
        // The switch is empty, so every variable id is declined with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: 0 loading, 1 error, 2 content. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeError((com.ixtario.myrclportal.databinding.LayoutErrorViewBinding) object, fieldId);
            case 2 :
                return onChangeContent((com.ixtario.myrclportal.databinding.LayoutPersonalInformationRegistryEntryContentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding Loading, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) counts. It sets bit 0x1 and returns true to
            // report the change as relevant; any other field id returns false.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeError(com.ixtario.myrclportal.databinding.LayoutErrorViewBinding Error, int fieldId) {
        switch (fieldId) {
            // The same rule applies to the error include, using bit 0x2.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContent(com.ixtario.myrclportal.databinding.LayoutPersonalInformationRegistryEntryContentViewBinding Content, int fieldId) {
        switch (fieldId) {
            // The same rule applies to the content include, using bit 0x4.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock before the children run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass: loading first, then error, then
        // content.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }

    public static ActivityPersonalInformationRegistryEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalInformationRegistryEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersonalInformationRegistryEntryBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.activity_personal_information_registry_entry, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalInformationRegistryEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalInformationRegistryEntryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, so the tag check below still applies.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.activity_personal_information_registry_entry, null, false), bindingComponent);
    }
    public static ActivityPersonalInformationRegistryEntryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalInformationRegistryEntryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, naming the tag found.
        if (!"layout/activity_personal_information_registry_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInformationRegistryEntryBinding(bindingComponent, view);
    }
}
