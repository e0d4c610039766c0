/*
 * Wraps the submitted documents content layout, which includes a banner at its root, a TextView
 * for the document group name and a RecyclerView exposed to callers. Two String variables drive
 * it: setDocumentName marks bit 2 and setDocumentGroupName marks bit 4, and each requests a
 * rebind. executeBindings then writes documentName into the banner's title and documentGroupName
 * into the TextView, each guarded by its own mask, and finally flushes the banner. The banner
 * binding is the single observed field, so its changes set bit 1, and invalidateAll,
 * hasPendingBindings and executeBindings all pass through to it.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;

/**
 * Binds documentName into the included banner's title and documentGroupName into the text below
 * it, and exposes the list of submitted documents.
 */
public class LayoutAssignmentSubmittedDocumentsContentViewBinding extends ViewDataBinding {

    /**
     * Four slots: root 0, the group name text 1, the banner include 2 (inside the root) and the
     * list 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 banner changed, 2 documentName changed, 4 documentGroupName changed, 8 full refresh.
     */
    private long mDirtyFlags = -1;
    private String mDocumentGroupName;
    private String mDocumentName;
    private final LayoutBannerBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    public final RecyclerView recyclerView;

    static {
        // The view in slot 0 includes layout_banner, and the resulting banner binding is placed in
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_banner"}, new int[]{2}, new int[]{R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; the group name TextView fills slot 1 without an entry
        // here.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public LayoutAssignmentSubmittedDocumentsContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // Local field id 0 is reserved for observing the banner binding, matching the single case
        // in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBannerBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit and is part of both masks 10 and 12, so a full refresh
            // rewrites both the title and the group name text.
            this.mDirtyFlags = 8;
        }
        // Invalidating the banner too makes its textAllCaps and title bindings run again on the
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
        // Outstanding banner work also counts, so callers see pending bindings until both bindings
        // are flushed.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.documentName:
                // Each case casts to String, so a value of another type throws ClassCastException;
                // ids not listed return false without storing anything.
                setDocumentName((String) variable);
                break;
            case BR.documentGroupName:
                setDocumentGroupName((String) variable);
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
            // ORed so other pending bits survive; for example, with 4 pending, flags become 6.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.documentName);
        super.requestRebind();
    }

    public String getDocumentName() {
        return this.mDocumentName;
    }

    public void setDocumentGroupName(String DocumentGroupName) {
        this.mDocumentGroupName = DocumentGroupName;
        synchronized (this) {
            // Bit 4 only, so the banner title is left alone unless bit 2 or 8 is also set.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.documentGroupName);
        super.requestRebind();
    }

    public String getDocumentGroupName() {
        return this.mDocumentGroupName;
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
            // Any other field id is ignored and returns false, leaving the flags untouched.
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
        String documentGroupName = this.mDocumentGroupName;
        // Mask 10 (2 | 8): documentName changed or full refresh.
        if ((dirtyFlags & 10) != 0) {
            // Example: after only setDocumentGroupName, flags are 4, and 4 & 10 is 0, so this
            // title write is skipped.
            this.mboundView0.setTitle(documentName);
        }
        // Mask 12 (4 | 8): documentGroupName changed or full refresh.
        if ((dirtyFlags & 12) != 0) {
            // With flags 4, 4 & 12 is 4, so only this text is refreshed.
            TextViewBindingAdapter.setText(this.mboundView1, documentGroupName);
        }
        // The banner's own bindings run last, after its title was set above, so the new title
        // reaches its TextView in this pass.
        executeBindingsOn(this.mboundView0);
    }

    public static LayoutAssignmentSubmittedDocumentsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAssignmentSubmittedDocumentsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutAssignmentSubmittedDocumentsContentViewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_assignment_submitted_documents_content_view, root, attachToRoot, bindingComponent);
    }

    public static LayoutAssignmentSubmittedDocumentsContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAssignmentSubmittedDocumentsContentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_assignment_submitted_documents_content_view, null, false), bindingComponent);
    }

    public static LayoutAssignmentSubmittedDocumentsContentViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAssignmentSubmittedDocumentsContentViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is wrapped; anything else raises RuntimeException
        // with the tag found.
        if ("layout/layout_assignment_submitted_documents_content_view_0".equals(view.getTag())) {
            return new LayoutAssignmentSubmittedDocumentsContentViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
