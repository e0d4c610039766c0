/*
 * Shows one document name in the title of an included banner, as "BOOK/VIEW " followed by the
 * name, over a layout whose RecyclerView is only exposed as a field. Setters record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views they cover. The banner's own binding is invalidated,
 * checked for pending work and executed together with this one, so its title lands in the same
 * pass. Instances come from the static inflate and bind methods, and bind rejects a view whose tag
 * does not name this layout.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutAssignmentAppointmentSelectionContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the banner binding and 2 the
        // RecyclerView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The banner layout sits inside slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_banner"},
            new int[] {1},
            new int[] {com.ixtario.myrclportal.R.layout.layout_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.recyclerView, 2);
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private String mDocumentName;
    private final com.ixtario.myrclportal.databinding.LayoutBannerBinding layoutBanner;
    private final android.widget.LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public LayoutAssignmentAppointmentSelectionContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutBanner = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[1];
        setContainedBinding(this.layoutBanner);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Marks everything dirty so the first pass sets the banner title even when setDocumentName
        // is never called; the title is then "BOOK/VIEW null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone already falls inside the 0x3 mask in
                // executeBindings, so earlier bits need not be kept.
                mDirtyFlags = 0x2L;
        }
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts as pending for this binding too.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 10 is the document name; any other id returns false and changes nothing, and a
            // value that is not a String fails the cast.
            case 10 :
                setDocumentName((String) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDocumentName(String DocumentName) {
        // The value is stored before the dirty bit is set, so the pass triggered by the rebind
        // reads the new name.
        this.mDocumentName = DocumentName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public String getDocumentName() {
        return mDocumentName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentNameJavaLangString = null;
        java.lang.String documentName = mDocumentName;
        // Either bit in 0x3 rebuilds the title; for example, setDocumentName("Lease") gives flags
        // 0x1 and the title "BOOK/VIEW Lease".
        if ((dirtyFlags & 0x3L) != 0) {

                // read "BOOK/VIEW " + documentName
                documentNameJavaLangString = "BOOK/VIEW " + documentName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutBanner.setTitle(documentNameJavaLangString);
        }
        // Runs the banner's pending bindings after its title was set, so the new title is applied
        // in this pass.
        executeBindingsOn(layoutBanner);
    }
    public static LayoutAssignmentAppointmentSelectionContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentAppointmentSelectionContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutAssignmentAppointmentSelectionContentViewBinding)android.databinding.DataBindingUtil.inflate(inflater, com.ixtario.myrclportal.R.layout.layout_assignment_appointment_selection_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutAssignmentAppointmentSelectionContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentAppointmentSelectionContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then handed to bind, which checks the root tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_assignment_appointment_selection_content_view, null, false), bindingComponent);
    }
    public static LayoutAssignmentAppointmentSelectionContentViewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentAppointmentSelectionContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails here, since equals(null) is false, and the mismatch throws a
        // RuntimeException.
        if (!"layout/layout_assignment_appointment_selection_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssignmentAppointmentSelectionContentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): documentName
        flag 1 (0x2L): null
    flag mapping end*/
}
