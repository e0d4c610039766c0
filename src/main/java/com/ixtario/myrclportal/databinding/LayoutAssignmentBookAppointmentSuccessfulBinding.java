/*
 * Turns one document name into two texts. One is the included banner's title, "BOOK/VIEW " plus
 * the name, and the other is the return TextView's text, "RETURN TO " plus the name plus " HOME".
 * setDocumentName sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock and rebuilds both strings when 0x1 or the rebind-all bit 0x2 is
 * set. The banner binding is invalidated, checked and executed together with this one, and bind
 * rejects a view not tagged as this layout's root.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutAssignmentBookAppointmentSuccessfulBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root RelativeLayout, 1 the content LinearLayout, 2 the
        // return TextView, 3 the banner binding and 4 the return card.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The banner sits inside the content layout in slot 1, with its binding in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"layout_banner"},
            new int[] {3},
            new int[] {com.ixtario.myrclportal.R.layout.layout_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found by id only; executeBindings never writes to it.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.returnToHomeCardView, 4);
    }
    // views
    public final android.support.v7.widget.CardView returnToHomeCardView;
    // variables
    private String mDocumentName;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final com.ixtario.myrclportal.databinding.LayoutBannerBinding layoutBanner;
    private final android.widget.TextView returnToHomeTextView;
    // runtime
    private long mDirtyFlags = -1;

    public LayoutAssignmentBookAppointmentSuccessfulBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.layoutBanner = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[3];
        setContainedBinding(this.layoutBanner);
        // This TextView is mapped because its text is bound, not through sViewsWithIds, and its
        // layout tag is cleared like those of the two layouts.
        this.returnToHomeTextView = (android.widget.TextView) bindings[2];
        this.returnToHomeTextView.setTag(null);
        this.returnToHomeCardView = (android.support.v7.widget.CardView) bindings[4];
        setRootTag(root);
        // Everything starts dirty so the first pass sets both texts, showing "BOOK/VIEW null" and
        // "RETURN TO null HOME" until setDocumentName runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so it alone rebuilds both
                // texts.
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
        // The value is stored before the bit is set, so the rebind pass reads the new name.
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
            // Copying and clearing under the lock means a setter that runs during the pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentNameJavaLangString = null;
        java.lang.String documentName = mDocumentName;
        java.lang.String returnDocumentNameJavaLang = null;
        // Example: setDocumentName("Lease") gives flags 0x1, the title "BOOK/VIEW Lease" and the
        // text "RETURN TO Lease HOME"; the same mask guards the writes below, so the strings,
        // which start as null, are never written while still null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read "RETURN TO " + documentName
                java.lang.String returnToDocumentName = "RETURN TO " + documentName;
                // read "BOOK/VIEW " + documentName
                documentNameJavaLangString = "BOOK/VIEW " + documentName;
                // read ("RETURN TO " + documentName) + (" HOME")
                returnDocumentNameJavaLang = returnToDocumentName + " HOME";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutBanner.setTitle(documentNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.returnToHomeTextView, returnDocumentNameJavaLang);
        }
        // Runs after setTitle so the banner applies its new title within this pass.
        executeBindingsOn(layoutBanner);
    }
    public static LayoutAssignmentBookAppointmentSuccessfulBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentBookAppointmentSuccessfulBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutAssignmentBookAppointmentSuccessfulBinding)android.databinding.DataBindingUtil.inflate(inflater, com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_successful, root, attachToRoot, bindingComponent);
    }
    public static LayoutAssignmentBookAppointmentSuccessfulBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentBookAppointmentSuccessfulBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_successful, null, false), bindingComponent);
    }
    public static LayoutAssignmentBookAppointmentSuccessfulBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentBookAppointmentSuccessfulBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; a null or different tag throws a
        // RuntimeException.
        if (!"layout/layout_assignment_book_appointment_successful_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssignmentBookAppointmentSuccessfulBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): documentName
    flag mapping end*/
}
