/*
 * Wraps the no-appointment content layout: a root RelativeLayout holding a content LinearLayout
 * that includes the banner, plus a return CardView exposed to callers. The documentName variable
 * is turned into a banner title by prefixing a fixed label, and executeBindings pushes that title
 * into the banner binding. setDocumentName sets bit 0x1 and requests a rebind, while invalidateAll
 * sets the full-refresh bit 0x2 and also invalidates the banner. No observable field is
 * registered, so changes inside the banner set no flag here.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;

/**
 * Binds documentName into the banner title of the no-appointment screen. The return card is
 * exposed for callers to handle.
 */
public class LayoutAssignmentNoAppointmentContentViewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 content layout, 2 banner include inside slot 1, 3 return card.
        sIncludes = new IncludedLayouts(4);
        // The include sits in slot 1, the content layout, not in the root; the banner binding it
        // produces is stored at slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_banner"},
            new int[] {2},
            new int[] {R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.returnCardView, 3);
    }
    // views
    public final CardView returnCardView;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final LayoutBannerBinding layoutBanner;
    // variables
    private String mDocumentName;

    public LayoutAssignmentNoAppointmentContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 means the banner is contained but not observed, which is why onFieldChange
        // returns false for every id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.layoutBanner = (LayoutBannerBinding) bindings[2];
        // The banner becomes a contained binding of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutBanner);
        this.returnCardView = (CardView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; through mask 0x3 in executeBindings it rebuilds and
            // reapplies the title even when documentName was never set.
            mDirtyFlags = 0x2L;
        }
        // Resetting the banner as well means its textAllCaps and title bindings both run on the
        // next pass.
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
        // Pending work in the banner keeps this binding reported as pending.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.documentName :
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
        synchronized(this) {
            // OR keeps a pending full refresh; for example, flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentName);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String documentName = mDocumentName;
        // Stays null when neither bit is set, but then the guarded setTitle below is skipped as
        // well.
        String documentNameJavaLangString = null;
        // Built only when documentName changed or a full refresh is pending; Java concatenation
        // turns a null documentName into the text null after the prefix.
        if ((dirtyFlags & 0x3L) != 0) {
                // read "BOOK/VIEW " + documentName
                documentNameJavaLangString = "BOOK/VIEW " + documentName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same mask as above, so the title is only assigned when a fresh string was built;
            // otherwise the banner keeps its earlier title.
            this.layoutBanner.setTitle(documentNameJavaLangString);
        }
        // Flushes the banner right away so the new title reaches its TextView in this same pass.
        executeBindingsOn(layoutBanner);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentName
        flag 1 (0x2L): null
    flag mapping end*/

    public static LayoutAssignmentNoAppointmentContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentNoAppointmentContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutAssignmentNoAppointmentContentViewBinding>inflate(inflater, R.layout.layout_assignment_no_appointment_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutAssignmentNoAppointmentContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentNoAppointmentContentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the root's layout_ attributes are not resolved against a
        // parent before bind checks the view.
        return bind(inflater.inflate(R.layout.layout_assignment_no_appointment_content_view, null, false), bindingComponent);
    }
    public static LayoutAssignmentNoAppointmentContentViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentNoAppointmentContentViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException.
        if (!"layout/layout_assignment_no_appointment_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssignmentNoAppointmentContentViewBinding(bindingComponent, view);
    }
}
