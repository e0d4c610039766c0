/*
 * Shows the document name in the included banner's title, as "BOOK/VIEW " followed by the name. It
 * sits over an appointment-date layout whose two cards and date TextView are exposed as fields
 * with no bound expression. setDocumentName sets bit 0x2 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and sets the title when 0x2 or the
 * rebind-all bit 0x4 is present. The banner binding is invalidated, checked and executed with this
 * one, and bind rejects a view not tagged as this layout's root.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutAssignmentBookAppointmentDateContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root RelativeLayout, 1 the content LinearLayout, 2 the
        // banner binding, 3 the date card, 4 the date TextView and 5 the next-step card.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The banner sits inside the content layout in slot 1, with its binding in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_banner"},
            new int[] {2},
            new int[] {com.ixtario.myrclportal.R.layout.layout_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id and exposed as public fields; executeBindings never
        // writes to them.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.appointmentDateCardView, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.appointmentDateTextView, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.nextStepCardView, 5);
    }
    // views
    public final android.support.v7.widget.CardView appointmentDateCardView;
    public final android.widget.TextView appointmentDateTextView;
    public final android.support.v7.widget.CardView nextStepCardView;
    // variables
    private String mAppointmentName;
    private String mDocumentName;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final com.ixtario.myrclportal.databinding.LayoutBannerBinding layoutBanner;
    // runtime
    private long mDirtyFlags = -1;

    public LayoutAssignmentBookAppointmentDateContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appointmentDateCardView = (android.support.v7.widget.CardView) bindings[3];
        this.appointmentDateTextView = (android.widget.TextView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Only the root and the content layout lose their layout tags; setRootTag then attaches
        // this binding to the root.
        this.contentLayout.setTag(null);
        this.layoutBanner = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[2];
        setContainedBinding(this.layoutBanner);
        this.nextStepCardView = (android.support.v7.widget.CardView) bindings[5];
        setRootTag(root);
        // Everything starts dirty so the first pass sets the banner title, which reads "BOOK/VIEW
        // null" until setDocumentName runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so it alone forces the title
                // to be rebuilt.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included banner also counts as pending here.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 is the appointment name and 10 the document name; any other id returns false,
            // and a value that is not a String fails the cast.
            case 4 :
                setAppointmentName((String) variable);
                variableSet= true;
                break;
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

    public void setAppointmentName(String AppointmentName) {
        this.mAppointmentName = AppointmentName;
    }
    public String getAppointmentName() {
        return mAppointmentName;
    }
    public void setDocumentName(String DocumentName) {
        // The value is stored before the bit is set, so the rebind pass reads the new name.
        this.mDocumentName = DocumentName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter that runs during the pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentNameJavaLangString = null;
        java.lang.String documentName = mDocumentName;
        // Example: setDocumentName("Permit") gives flags 0x2, and since 0x2 & 0x6 is nonzero the
        // title becomes "BOOK/VIEW Permit".
        if ((dirtyFlags & 0x6L) != 0) {

                // read "BOOK/VIEW " + documentName
                documentNameJavaLangString = "BOOK/VIEW " + documentName;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutBanner.setTitle(documentNameJavaLangString);
        }
        // Runs after setTitle so the banner applies its new title in this same pass.
        executeBindingsOn(layoutBanner);
    }
    public static LayoutAssignmentBookAppointmentDateContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentBookAppointmentDateContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutAssignmentBookAppointmentDateContentViewBinding)android.databinding.DataBindingUtil.inflate(inflater, com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_date_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutAssignmentBookAppointmentDateContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentBookAppointmentDateContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_date_content_view, null, false), bindingComponent);
    }
    public static LayoutAssignmentBookAppointmentDateContentViewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentBookAppointmentDateContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; a null or different tag throws a
        // RuntimeException.
        if (!"layout/layout_assignment_book_appointment_date_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssignmentBookAppointmentDateContentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): documentName
    flag mapping end*/
}
