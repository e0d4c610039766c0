/*
 * Binds two strings to an appointment-booking layout. The appointment name goes straight into a
 * TextView, and the document name becomes the included banner's title, "BOOK/VIEW " plus the name.
 * Each setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose mask matches, so changing one
 * name leaves the other view alone. The banner binding is invalidated, checked and executed along
 * with this one, and bind rejects a view not tagged as this layout's root.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutAssignmentBookAppointmentContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root RelativeLayout, 1 the content LinearLayout, 2 the
        // appointment name TextView, 3 the banner binding, and 4 and 5 the two card views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The banner is included inside the content layout in slot 1, with its binding placed in
        // slot 3.
        sIncludes.setIncludes(1,
            new String[] {"layout_banner"},
            new int[] {3},
            new int[] {com.ixtario.myrclportal.R.layout.layout_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two card views are found by id only; no expression is bound to them.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.bookCardView, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.nextStepCardView, 5);
    }
    // views
    public final android.support.v7.widget.CardView bookCardView;
    public final android.support.v7.widget.CardView nextStepCardView;
    // variables
    private String mAppointmentName;
    private String mDocumentName;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final com.ixtario.myrclportal.databinding.LayoutBannerBinding layoutBanner;
    private final android.widget.TextView appointmentNameTextView;
    // runtime
    private long mDirtyFlags = -1;

    public LayoutAssignmentBookAppointmentContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bookCardView = (android.support.v7.widget.CardView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root, the content layout and the name TextView lose their layout tags here;
        // setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.layoutBanner = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[3];
        setContainedBinding(this.layoutBanner);
        this.appointmentNameTextView = (android.widget.TextView) bindings[2];
        this.appointmentNameTextView.setTag(null);
        this.nextStepCardView = (android.support.v7.widget.CardView) bindings[5];
        setRootTag(root);
        // Starts with everything dirty so both the title and the name text are set on the first
        // pass, even if neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks used by executeBindings, 0x6 and 0x5, so it alone redraws
                // every bound view.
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
            // Id 4 is the appointment name and 10 the document name; other ids return false, and a
            // value that is not a String fails the cast.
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
        // The value is stored before the bit is set, so the rebind pass reads the new value.
        this.mAppointmentName = AppointmentName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public String getAppointmentName() {
        return mAppointmentName;
    }
    public void setDocumentName(String DocumentName) {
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
            // Copying and clearing under the lock lets a setter that runs during the pass mark
            // bits for the next pass rather than lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appointmentName = mAppointmentName;
        java.lang.String documentNameJavaLangString = null;
        java.lang.String documentName = mDocumentName;
        // Mask 0x6 means the document name changed or everything is being rebound; with flags 0x1
        // from setAppointmentName alone, 0x1 & 0x6 is 0 and the banner title is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // read "BOOK/VIEW " + documentName
                documentNameJavaLangString = "BOOK/VIEW " + documentName;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutBanner.setTitle(documentNameJavaLangString);
        }
        // Mask 0x5 means the appointment name changed or everything is being rebound; flags 0x2
        // from setDocumentName alone skip this, while 0x1 sets the text.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentNameTextView, appointmentName);
        }
        // Runs after setTitle so the banner applies its new title within this pass.
        executeBindingsOn(layoutBanner);
    }
    public static LayoutAssignmentBookAppointmentContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentBookAppointmentContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutAssignmentBookAppointmentContentViewBinding)android.databinding.DataBindingUtil.inflate(inflater, com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutAssignmentBookAppointmentContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentBookAppointmentContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_content_view, null, false), bindingComponent);
    }
    public static LayoutAssignmentBookAppointmentContentViewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentBookAppointmentContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; a null or different tag throws a
        // RuntimeException.
        if (!"layout/layout_assignment_book_appointment_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssignmentBookAppointmentContentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appointmentName
        flag 1 (0x2L): documentName
    flag mapping end*/
}
