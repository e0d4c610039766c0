/*
 * Wraps the assignment document group content layout, whose root holds an included banner and a
 * RecyclerView, and pushes the documentName variable into the banner's title. setDocumentName, or
 * setVariable with BR.documentName, stores the value, sets dirty bit 2 and requests a rebind;
 * executeBindings then copies it to the banner and runs the banner's own pending bindings. The
 * banner binding is the one observed field, so a whole-object change reported by it sets bit 1.
 * invalidateAll and hasPendingBindings reach into the banner as well, keeping both bindings' state
 * in step.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;

/**
 * Binds documentName into the included banner's title and exposes the list of document groups.
 */
public class LayoutAssignmentDocumentGroupContentViewBinding extends ViewDataBinding {

    /**
     * Three slots: the root 0 holds the banner include, mapped into slot 1; the list is slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 banner changed, 2 documentName changed, 4 full refresh.
     */
    private long mDirtyFlags = -1;
    private String mDocumentName;
    private final LayoutBannerBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RecyclerView recyclerView;

    static {
        // Declares that the view in slot 0 contains the layout_banner include, whose binding lands
        // in slot 1; mapBindings creates that child binding while walking the root.
        sIncludes.setIncludes(0, new String[]{"layout_banner"}, new int[]{1}, new int[]{R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public LayoutAssignmentDocumentGroupContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot, id 0, is reserved for observing the banner binding, and
        // onFieldChange dispatches on that id.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBannerBinding) bindings[1];
        // Makes this binding the banner's container, so the banner's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit; through mask 6 in executeBindings it forces the title to
            // be rewritten even if documentName was never set.
            this.mDirtyFlags = 4;
        }
        // The banner is invalidated too, so its own title and textAllCaps bindings also run on the
        // next pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending banner rebind counts as pending here even when this binding's own flags are
        // clear.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.documentName:
                // The cast means a non-String value for BR.documentName throws ClassCastException,
                // while null is accepted.
                setDocumentName((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDocumentName(String DocumentName) {
        this.mDocumentName = DocumentName;
        synchronized (this) {
            // ORed so a pending full refresh is kept; for example, flags 4 become 6.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.documentName);
        super.requestRebind();
    }

    public String getDocumentName() {
        return this.mDocumentName;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMboundView0((LayoutBannerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMboundView0(LayoutBannerBinding MboundView0, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the banner is handled; any other field id returns
            // false and leaves the flags alone.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String documentName = this.mDocumentName;
        // Mask 6: documentName changed or full refresh.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView0.setTitle(documentName);
        }
        // Runs the banner's pending bindings after its title was set, so the new title reaches its
        // TextView in this same pass.
        executeBindingsOn(this.mboundView0);
    }

    public static LayoutAssignmentDocumentGroupContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAssignmentDocumentGroupContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutAssignmentDocumentGroupContentViewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_assignment_document_group_content_view, root, attachToRoot, bindingComponent);
    }

    public static LayoutAssignmentDocumentGroupContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAssignmentDocumentGroupContentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_assignment_document_group_content_view, null, false), bindingComponent);
    }

    public static LayoutAssignmentDocumentGroupContentViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAssignmentDocumentGroupContentViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag
        // actually found.
        if ("layout/layout_assignment_document_group_content_view_0".equals(view.getTag())) {
            return new LayoutAssignmentDocumentGroupContentViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
