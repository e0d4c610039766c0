/*
 * Binds the appointment details content view to four values: the appointment name, the document
 * name, an editable flag and the appointment date. Each setter stores its value, sets its own
 * dirty bit, notifies the property id and requests a rebind. executeBindings then derives only the
 * outputs whose masks match the dirty bits. Those outputs are a banner title, the name text, a
 * formatted date and the visibility of the edit controls. A full invalidation uses bit 0x10, which
 * passes every mask.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.utils.CalendarUtils;

public class LayoutAssignmentAppointmentDetailsContentViewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots are mapped: 0 is the relative-layout root, 1 the linear layout holding the
        // banner include at slot 5, 2 and 3 the name and date text views, 4 the editable controls,
        // and 6 the card view found by id.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes
                (1, new String[]{"layout_banner"},
                new int[]{5},
                new int[]{R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editAppointmentCardView, 6);
    }

    /**
     * The edit card view is exposed by id only. No binding expression writes to it.
     */
    public final CardView editAppointmentCardView;
    private final RelativeLayout relativeLayout;
    private final LinearLayout linearLayout;
    private final LayoutBannerBinding layoutBanner;
    private final TextView appointmentNameView;
    private final TextView appointmentDateView;
    private final LinearLayout editableLayout;
    /**
     * The starting value of -1 keeps every bit set until the constructor's invalidateAll narrows
     * the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    private String mAppointmentName;
    private String mDocumentName;
    private boolean mEditable;
    private String mAppointmentDate;

    public LayoutAssignmentAppointmentDetailsContentViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editAppointmentCardView = (CardView) bindings[6];
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.layoutBanner = (LayoutBannerBinding) bindings[5];
        setContainedBinding(this.layoutBanner);
        this.appointmentNameView = (TextView) bindings[2];
        this.appointmentNameView.setTag(null);
        this.appointmentDateView = (TextView) bindings[3];
        this.appointmentDateView.setTag(null);
        this.editableLayout = (LinearLayout) bindings[4];
        this.editableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in each mask used by executeBindings (0x11, 0x12, 0x14, 0x18),
                // so a full invalidation recomputes every output.
                mDirtyFlags = 0x10L;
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
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Four variable ids route to setters. Any other id returns false.
            switch (variableId) {
                case 4 :
                    setAppointmentName((String) variable);
                    break;
                case 10 :
                    setDocumentName((String) variable);
                    break;
                case 11 :
                    // The unboxing cast means a null value for id 11 throws NullPointerException
                    // instead of being stored.
                    setEditable((Boolean) variable);
                    break;
                case 3 :
                    setAppointmentDate((String) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Setters only mark their own bit. For example, setting just the name leaves the flags at 0x1,
     * and executeBindings then updates only the name text.
     */
    public void setAppointmentName(String appointmentName) {
        this.mAppointmentName = appointmentName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public String getAppointmentName() {
        return mAppointmentName;
    }
    public void setDocumentName(String documentName) {
        this.mDocumentName = documentName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public String getDocumentName() {
        return mDocumentName;
    }
    public void setEditable(boolean editable) {
        // The boolean is stored before its bit is set, so the next binding pass reads the new
        // value.
        this.mEditable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public boolean getEditable() {
        return mEditable;
    }
    public void setAppointmentDate(String appointmentDate) {
        this.mAppointmentDate = appointmentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public String getAppointmentDate() {
        return mAppointmentDate;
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
        java.lang.String appointmentName = mAppointmentName;
        java.lang.String documentName = mDocumentName;
        // Derived values default to null or 0. They are only used under the same mask that
        // computed them, so a stale default is never written to a view.
        java.lang.String documentNameJavaLangObjectsVIEWDocumentName = null;
        boolean editable = mEditable;
        java.lang.String appointmentDate = mAppointmentDate;
        int editableViewVISIBLEViewGONE = 0;
        java.lang.String appointmentDateCalendarUtilsToAppointmentDateAppointmentDate = null;
        // 0x12 fires when the document name changed or on a full refresh. For example, a
        // documentName of "Passport" gives the banner title "VIEW Passport". A null name becomes
        // "VIEW null" through string concatenation.
        if ((dirtyFlags & 0x12L) != 0) {
                documentNameJavaLangObjectsVIEWDocumentName = ("VIEW" + " ") + (documentName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The 0x40 and 0x20 bits are set only in the local copy and record which branch the
            // editable value took. The stored flags are not affected.
            if((dirtyFlags & 0x14L) != 0) {
                if(editable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the edit controls are only shown while the appointment is editable
                editableViewVISIBLEViewGONE = ((editable) ? (View.VISIBLE) : (View.GONE));
        }
        // The date is formatted through CalendarUtils only when bit 0x8 or 0x10 is set, so an
        // unchanged date is not reformatted.
        if ((dirtyFlags & 0x18L) != 0) {
                appointmentDateCalendarUtilsToAppointmentDateAppointmentDate = CalendarUtils.toAppointmentDate(appointmentDate);
        }
        // Views are written after every derived value is computed, each under the same mask that
        // produced its value.
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutBanner.setTitle(documentNameJavaLangObjectsVIEWDocumentName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.appointmentNameView, appointmentName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.appointmentDateView, appointmentDateCalendarUtilsToAppointmentDateAppointmentDate);
        }
        // For example, setEditable(false) sets 0x4, and 0x4 & 0x14 is non-zero, so the edit
        // controls become GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            this.editableLayout.setVisibility(editableViewVISIBLEViewGONE);
        }
        // The banner's own pending work, including a title set just above, is run last in the same
        // pass.
        executeBindingsOn(layoutBanner);
    }

    public static LayoutAssignmentAppointmentDetailsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentAppointmentDetailsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutAssignmentAppointmentDetailsContentViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_assignment_appointment_details_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutAssignmentAppointmentDetailsContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentAppointmentDetailsContentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_assignment_appointment_details_content_view, null, false), bindingComponent);
    }
    public static LayoutAssignmentAppointmentDetailsContentViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentAppointmentDetailsContentViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException unless the root view carries this layout's tag, which
        // keeps the slot casts in the constructor valid.
        if (!"layout/layout_assignment_appointment_details_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssignmentAppointmentDetailsContentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appointmentName
        flag 1 (0x2L): documentName
        flag 2 (0x4L): editable
        flag 3 (0x8L): appointmentDate
        flag 4 (0x10L): null
    flag mapping end*/
}
