/*
 * Binds five values (two permission flags, a visa-note flag, a document name and a
 * submitted-document count) to the cards, icons, texts and included banner of an inflated layout.
 * Each setter stores its value, sets one bit in a shared dirty mask under the object's lock and
 * asks the base class for a rebind. executeBindings later takes and clears that mask and updates
 * only the views whose bits are set. Bit 32 stands for "everything" and is set by invalidateAll,
 * so every group tests its own bit together with 32. Static inflate and bind methods build an
 * instance from a layout or from an existing view, and the included banner binding is invalidated,
 * checked and executed along with this one.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

/**
 * Holds public references to the views callers use, private references to views only the bindings
 * touch, and the current variable values that executeBindings reads.
 */
public class LayoutAssignmentDocumentActionsContentViewBinding extends ViewDataBinding {
    /**
     * Describes which layouts are included and where their bindings land in the 20-slot array that
     * mapBindings fills; the same count of 20 is passed to mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Maps view ids to slots for views that have an id but no binding expression, so mapBindings
     * still places them in the array, at slots 18 and 19.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView appointmentArrowImageView;
    public final CardView appointmentCardView;
    public final ImageView appointmentImageView;
    public final RelativeLayout documentCountLayout;
    public final CardView editViewCardView;
    private boolean mAllowAppointment;
    private boolean mAllowUpload;
    /**
     * Dirty mask bits: 1 allowAppointment, 2 allowUpload, 4 viewVisaNote, 8 documentName, 16
     * submittedDocumentCount, 32 all. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    private String mDocumentName;
    private int mSubmittedDocumentCount;
    private boolean mViewVisaNote;
    /**
     * Binding of the included banner layout; its title follows documentName, and it is rebound at
     * the end of each executeBindings pass.
     */
    private final LayoutBannerBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    private final TextView mboundView13;
    private final TextView mboundView15;
    private final TextView mboundView5;
    private final TextView mboundView9;
    public final ImageView submitArrowIconImageView;
    public final CardView submitCardView;
    public final ImageView submitIconImageView;
    public final ImageView viewEditArrowIconImageView;
    public final ImageView viewEditIconImageView;
    public final ImageView viewVisaNotesArrowIconImageView;
    public final CardView viewVisaNotesCardView;
    public final ImageView viewVisaNotesIconImageView;

    static {
        // Root slot 0 includes layout_banner, and that binding is stored at slot 17 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_banner"}, new int[]{17}, new int[]{R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewVisaNotesIconImageView, 18);
        sViewsWithIds.put(R.id.viewVisaNotesArrowIconImageView, 19);
    }

    /**
     * Precondition: root must be the inflated layout whose views carry the binding tags, and bind
     * checks the root tag before calling here. The 0 passed to super means no observable fields
     * are watched, which matches onFieldChange.
     */
    public LayoutAssignmentDocumentActionsContentViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; the invalidateAll call at the end replaces this with the
        // single all-bit 32.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns the 20 views by slot. Each cast below relies on the
        // layout putting the expected view type in that slot; otherwise a ClassCastException is
        // thrown here.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appointmentArrowImageView = (ImageView) bindings[6];
        // Clears the tag that mapBindings used to locate this view, freeing the view's tag once it
        // is bound; the same is done for each tagged view below.
        this.appointmentArrowImageView.setTag(null);
        this.appointmentCardView = (CardView) bindings[3];
        this.appointmentCardView.setTag(null);
        this.appointmentImageView = (ImageView) bindings[4];
        this.appointmentImageView.setTag(null);
        this.documentCountLayout = (RelativeLayout) bindings[14];
        this.documentCountLayout.setTag(null);
        this.editViewCardView = (CardView) bindings[11];
        this.editViewCardView.setTag(null);
        this.mboundView0 = (LayoutBannerBinding) bindings[17];
        // Registers the banner as a contained binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.submitArrowIconImageView = (ImageView) bindings[10];
        this.submitArrowIconImageView.setTag(null);
        this.submitCardView = (CardView) bindings[7];
        this.submitCardView.setTag(null);
        this.submitIconImageView = (ImageView) bindings[8];
        this.submitIconImageView.setTag(null);
        this.viewEditArrowIconImageView = (ImageView) bindings[16];
        this.viewEditArrowIconImageView.setTag(null);
        this.viewEditIconImageView = (ImageView) bindings[12];
        this.viewEditIconImageView.setTag(null);
        // Slots 18 and 19 come from sViewsWithIds by id rather than by tag, so no tag is cleared
        // on these two views.
        this.viewVisaNotesArrowIconImageView = (ImageView) bindings[19];
        this.viewVisaNotesCardView = (CardView) bindings[2];
        this.viewVisaNotesCardView.setTag(null);
        this.viewVisaNotesIconImageView = (ImageView) bindings[18];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view from the default values: both
        // flags false, visa note false, a null name and a count of 0.
        invalidateAll();
    }

    /**
     * Forces a full refresh. It sets the all-bit, which every group in executeBindings accepts,
     * invalidates the banner as well, and then schedules a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, since 32 already covers every other bit.
            this.mDirtyFlags = 32;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit is set here, or while the banner has pending work of its own. The
     * lock is held only while this object's mask is read.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Generic entry point that routes each variable id to its typed setter. It returns false for
     * any other id, which tells the caller the variable does not belong to this layout. A null
     * Boolean or Integer throws NullPointerException on unboxing, and a value of the wrong type
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setAllowAppointment((Boolean) variable);
                break;
            case 2:
                setAllowUpload((Boolean) variable);
                break;
            case 10:
                setDocumentName((String) variable);
                break;
            case 35:
                setSubmittedDocumentCount((Integer) variable);
                break;
            case 43:
                setViewVisaNote((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the value, set its bit under the lock, notify
     * observers with the variable's id, then request a rebind. Views change later, in
     * executeBindings, not during this call.
     */
    public void setAllowAppointment(boolean AllowAppointment) {
        this.mAllowAppointment = AllowAppointment;
        synchronized (this) {
            // Bit 1. OR keeps the bits that other setters have set since the last pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public boolean getAllowAppointment() {
        return this.mAllowAppointment;
    }

    /**
     * Same pattern as above, with bit 2 and property id 2.
     */
    public void setAllowUpload(boolean AllowUpload) {
        this.mAllowUpload = AllowUpload;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public boolean getAllowUpload() {
        return this.mAllowUpload;
    }

    /**
     * Uses bit 4 but property id 43, the id matched in setVariable; mask bits and property ids are
     * numbered separately.
     */
    public void setViewVisaNote(boolean ViewVisaNote) {
        this.mViewVisaNote = ViewVisaNote;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public boolean getViewVisaNote() {
        return this.mViewVisaNote;
    }

    /**
     * Bit 8. A null name is accepted and reaches both the banner title and the submit text.
     */
    public void setDocumentName(String DocumentName) {
        this.mDocumentName = DocumentName;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public String getDocumentName() {
        return this.mDocumentName;
    }

    /**
     * Bit 16. Any int is stored, and only whether it is above zero decides enabling in
     * executeBindings.
     */
    public void setSubmittedDocumentCount(int SubmittedDocumentCount) {
        this.mSubmittedDocumentCount = SubmittedDocumentCount;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public int getSubmittedDocumentCount() {
        return this.mSubmittedDocumentCount;
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the binding's scheduled pass. It takes a snapshot of the mask, then computes new
     * values only for groups whose bit (or 32) is set, then applies them to views, and finally
     * runs the banner's bindings. A local that was not computed keeps its default, but it is
     * written only under the same group test, so views whose inputs did not change are left alone.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter called while the views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Values are read after the mask is cleared. A value set between the snapshot and these
        // reads is applied in this pass, and its bit causes one more pass that writes the same
        // value again.
        boolean allowAppointment = this.mAllowAppointment;
        boolean allowUpload = this.mAllowUpload;
        Drawable appointmentImageViewAndroidDrawableAppointmentImageViewAllowAppointmentIcDisabled50dpIcSubmitDocumentAppointmentImageViewAllowAppointmentIcDisabled50dpIcSubmitDocumentIcBookViewAppointmentEnabled50dpDrawableIdIcBookViewAppointmentDisabled50dpIcBookViewAppointmentEnabled50dp = null;
        int mboundView5AndroidColorMboundView5AllowAppointmentAndroidColorEnableAndroidColorDisable = 0;
        int appointmentCardViewAndroidVisibilityAppointmentCardViewAllowAppointmentVISIBLEGONE = 0;
        boolean viewVisaNote = this.mViewVisaNote;
        int mboundView1AndroidVisibilityMboundView1AllowUploadVISIBLEGONE = 0;
        int viewVisaNotesCardViewAndroidVisibilityViewVisaNotesCardViewViewVisaNoteVISIBLEGONE = 0;
        Drawable submitIconImageViewAndroidDrawableSubmitIconImageViewAllowUploadIcDisabled50dpIcSubmitDocumentSubmitIconImageViewAllowUploadIcDisabled50dpIcSubmitDocumentIcSubmitDocumentEnabled50dp = null;
        Drawable submitArrowIconImageViewAndroidDrawableSubmitArrowIconImageViewAllowUploadIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowSubmitArrowIconImageViewAllowUploadIcSubmitDocumentArrowEnabled36dp = null;
        int mboundView9AndroidColorMboundView9AllowUploadAndroidColorDisableAndroidColorEnable = 0;
        String submitDocumentName = null;
        Drawable viewEditArrowIconImageViewAndroidDrawableViewEditArrowIconImageViewViewVisaNotesFalseViewEditArrowIconImageViewViewVisaNotesFalseIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowViewEditArrowIconImageViewViewVisaNotesFalseViewEditArrowIconImageViewViewVisaNotesFalseIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowEnabled36dp = null;
        String documentName = this.mDocumentName;
        Drawable appointmentArrowImageViewAndroidDrawableAppointmentArrowImageViewAllowAppointmentIcDisabled36dpIcSubmitDocumentArrowAppointmentArrowImageViewAllowAppointmentIcDisabled36dpIcSubmitDocumentArrowIcSubmitDocumentArrowEnabled36dp = null;
        Drawable viewEditIconImageViewAndroidDrawableViewEditIconImageViewViewVisaNotesFalseViewEditIconImageViewViewVisaNotesFalseIcEditViewDocumentDisabled50dpIcEditViewDocumentViewEditIconImageViewViewVisaNotesFalseViewEditIconImageViewViewVisaNotesFalseIcEditViewDocumentDisabled50dpIcEditViewDocumentIcEditViewDocumentEnabled50dp = null;
        int submittedDocumentCount = this.mSubmittedDocumentCount;
        boolean submittedDocumentCountGreaterThanZero = false;
        int documentCountLayoutAndroidVisibilitySubmittedDocumentCountGreaterThanZeroVISIBLEGONE = 0;
        int mboundView13AndroidColorMboundView5AllowAppointmentMboundView13AndroidColorMboundView5AllowAppointmentAndroidColorEnableAndroidColorDisable = 0;
        String StringValueOfSubmittedDocumentCount = null;
        // Mask 33 is bit 1 or the all-bit. The appointment icon, text colour, card visibility and
        // arrow all follow allowAppointment.
        if ((dirtyFlags & 33) != 0) {
            if ((dirtyFlags & 33) != 0) {
                if (allowAppointment) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 2048;
                    dirtyFlags |= 8192;
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 1024;
                    dirtyFlags |= 4096;
                    dirtyFlags |= 16777216;
                }
            }
            // Icons switch between enabled and disabled drawables, loaded from resources through
            // the target view.
            if (allowAppointment) {
                appointmentImageViewAndroidDrawableAppointmentImageViewAllowAppointmentIcDisabled50dpIcSubmitDocumentAppointmentImageViewAllowAppointmentIcDisabled50dpIcSubmitDocumentIcBookViewAppointmentEnabled50dpDrawableIdIcBookViewAppointmentDisabled50dpIcBookViewAppointmentEnabled50dp = getDrawableFromResource(this.appointmentImageView, R.drawable.ic_book_view_appointment_enabled_50dp);
            } else {
                appointmentImageViewAndroidDrawableAppointmentImageViewAllowAppointmentIcDisabled50dpIcSubmitDocumentAppointmentImageViewAllowAppointmentIcDisabled50dpIcSubmitDocumentIcBookViewAppointmentEnabled50dpDrawableIdIcBookViewAppointmentDisabled50dpIcBookViewAppointmentEnabled50dp = getDrawableFromResource(this.appointmentImageView, R.drawable.ic_book_view_appointment_disabled_50dp);
            }
            if (allowAppointment) {
                mboundView5AndroidColorMboundView5AllowAppointmentAndroidColorEnableAndroidColorDisable = getColorFromResource(this.mboundView5, R.color.enable);
            } else {
                mboundView5AndroidColorMboundView5AllowAppointmentAndroidColorEnableAndroidColorDisable = getColorFromResource(this.mboundView5, R.color.disable);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so when appointments are not allowed the card
            // takes no space.
            if (allowAppointment) {
                appointmentCardViewAndroidVisibilityAppointmentCardViewAllowAppointmentVISIBLEGONE = 0;
            } else {
                appointmentCardViewAndroidVisibilityAppointmentCardViewAllowAppointmentVISIBLEGONE = 8;
            }
            if (allowAppointment) {
                appointmentArrowImageViewAndroidDrawableAppointmentArrowImageViewAllowAppointmentIcDisabled36dpIcSubmitDocumentArrowAppointmentArrowImageViewAllowAppointmentIcDisabled36dpIcSubmitDocumentArrowIcSubmitDocumentArrowEnabled36dp = getDrawableFromResource(this.appointmentArrowImageView, R.drawable.ic_submit_document_arrow_enabled_36dp);
            } else {
                appointmentArrowImageViewAndroidDrawableAppointmentArrowImageViewAllowAppointmentIcDisabled36dpIcSubmitDocumentArrowAppointmentArrowImageViewAllowAppointmentIcDisabled36dpIcSubmitDocumentArrowIcSubmitDocumentArrowEnabled36dp = getDrawableFromResource(this.appointmentArrowImageView, R.drawable.ic_submit_document_arrow_disabled_36dp);
            }
        }
        // Mask 34 is bit 2 or 32. The submit icon, arrow, text colour and the visibility of
        // mboundView1 all follow allowUpload.
        if ((dirtyFlags & 34) != 0) {
            if ((dirtyFlags & 34) != 0) {
                if (allowUpload) {
                    dirtyFlags |= 32768;
                    dirtyFlags |= 524288;
                    dirtyFlags |= 2097152;
                    dirtyFlags |= 536870912;
                } else {
                    dirtyFlags |= 16384;
                    dirtyFlags |= 262144;
                    dirtyFlags |= 1048576;
                    dirtyFlags |= 268435456;
                }
            }
            if (allowUpload) {
                submitIconImageViewAndroidDrawableSubmitIconImageViewAllowUploadIcDisabled50dpIcSubmitDocumentSubmitIconImageViewAllowUploadIcDisabled50dpIcSubmitDocumentIcSubmitDocumentEnabled50dp = getDrawableFromResource(this.submitIconImageView, R.drawable.ic_submit_document_enabled_50dp);
            } else {
                submitIconImageViewAndroidDrawableSubmitIconImageViewAllowUploadIcDisabled50dpIcSubmitDocumentSubmitIconImageViewAllowUploadIcDisabled50dpIcSubmitDocumentIcSubmitDocumentEnabled50dp = getDrawableFromResource(this.submitIconImageView, R.drawable.ic_submit_document_disabled_50dp);
            }
            // This rule is inverted compared with the other visibility rules: mboundView1 is
            // hidden (8) when uploads are allowed and shown (0) when they are not.
            if (allowUpload) {
                mboundView1AndroidVisibilityMboundView1AllowUploadVISIBLEGONE = 8;
            } else {
                mboundView1AndroidVisibilityMboundView1AllowUploadVISIBLEGONE = 0;
            }
            if (allowUpload) {
                mboundView9AndroidColorMboundView9AllowUploadAndroidColorDisableAndroidColorEnable = getColorFromResource(this.mboundView9, R.color.enable);
            } else {
                mboundView9AndroidColorMboundView9AllowUploadAndroidColorDisableAndroidColorEnable = getColorFromResource(this.mboundView9, R.color.disable);
            }
            if (allowUpload) {
                submitArrowIconImageViewAndroidDrawableSubmitArrowIconImageViewAllowUploadIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowSubmitArrowIconImageViewAllowUploadIcSubmitDocumentArrowEnabled36dp = getDrawableFromResource(this.submitArrowIconImageView, R.drawable.ic_submit_document_arrow_enabled_36dp);
            } else {
                submitArrowIconImageViewAndroidDrawableSubmitArrowIconImageViewAllowUploadIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowSubmitArrowIconImageViewAllowUploadIcSubmitDocumentArrowEnabled36dp = getDrawableFromResource(this.submitArrowIconImageView, R.drawable.ic_submit_document_arrow_disabled_36dp);
            }
        }
        // Mask 36 is bit 4 or 32. Only the visa-notes card visibility depends on viewVisaNote.
        if ((dirtyFlags & 36) != 0) {
            if ((dirtyFlags & 36) != 0) {
                if (viewVisaNote) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if (viewVisaNote) {
                viewVisaNotesCardViewAndroidVisibilityViewVisaNotesCardViewViewVisaNoteVISIBLEGONE = 0;
            } else {
                viewVisaNotesCardViewAndroidVisibilityViewVisaNotesCardViewViewVisaNoteVISIBLEGONE = 8;
            }
        }
        // Mask 40 is bit 8 or 32. A documentName of "Passport" gives "Submit Passport", and a null
        // name gives "Submit null", because StringBuilder appends null as that text.
        if ((dirtyFlags & 40) != 0) {
            submitDocumentName = new StringBuilder().append("Submit ").append(documentName).toString();
        }
        // Mask 48 is bit 16 or 32. The text is the plain decimal count, and everything else in
        // this group hinges on count > 0. A count of 3 gives "3", a visible count layout, an
        // enabled edit card and enabled icons. A count of 0 or a negative value gives the disabled
        // icons and colour and a gone count layout.
        if ((dirtyFlags & 48) != 0) {
            StringValueOfSubmittedDocumentCount = String.valueOf(submittedDocumentCount);
            submittedDocumentCountGreaterThanZero = submittedDocumentCount > 0;
            if ((dirtyFlags & 48) != 0) {
                if (submittedDocumentCountGreaterThanZero) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 8388608;
                    dirtyFlags |= 134217728;
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 4194304;
                    dirtyFlags |= 67108864;
                    dirtyFlags |= 1073741824;
                }
            }
            // The colour of mboundView13 follows this count test, not allowAppointment.
            if (submittedDocumentCountGreaterThanZero) {
                mboundView13AndroidColorMboundView5AllowAppointmentMboundView13AndroidColorMboundView5AllowAppointmentAndroidColorEnableAndroidColorDisable = getColorFromResource(this.mboundView13, R.color.enable);
            } else {
                mboundView13AndroidColorMboundView5AllowAppointmentMboundView13AndroidColorMboundView5AllowAppointmentAndroidColorEnableAndroidColorDisable = getColorFromResource(this.mboundView13, R.color.disable);
            }
            if (submittedDocumentCountGreaterThanZero) {
                viewEditArrowIconImageViewAndroidDrawableViewEditArrowIconImageViewViewVisaNotesFalseViewEditArrowIconImageViewViewVisaNotesFalseIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowViewEditArrowIconImageViewViewVisaNotesFalseViewEditArrowIconImageViewViewVisaNotesFalseIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowEnabled36dp = getDrawableFromResource(this.viewEditArrowIconImageView, R.drawable.ic_submit_document_arrow_enabled_36dp);
            } else {
                viewEditArrowIconImageViewAndroidDrawableViewEditArrowIconImageViewViewVisaNotesFalseViewEditArrowIconImageViewViewVisaNotesFalseIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowViewEditArrowIconImageViewViewVisaNotesFalseViewEditArrowIconImageViewViewVisaNotesFalseIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowEnabled36dp = getDrawableFromResource(this.viewEditArrowIconImageView, R.drawable.ic_submit_document_arrow_disabled_36dp);
            }
            if (submittedDocumentCountGreaterThanZero) {
                viewEditIconImageViewAndroidDrawableViewEditIconImageViewViewVisaNotesFalseViewEditIconImageViewViewVisaNotesFalseIcEditViewDocumentDisabled50dpIcEditViewDocumentViewEditIconImageViewViewVisaNotesFalseViewEditIconImageViewViewVisaNotesFalseIcEditViewDocumentDisabled50dpIcEditViewDocumentIcEditViewDocumentEnabled50dp = getDrawableFromResource(this.viewEditIconImageView, R.drawable.ic_edit_view_document_enabled_50dp);
            } else {
                viewEditIconImageViewAndroidDrawableViewEditIconImageViewViewVisaNotesFalseViewEditIconImageViewViewVisaNotesFalseIcEditViewDocumentDisabled50dpIcEditViewDocumentViewEditIconImageViewViewVisaNotesFalseViewEditIconImageViewViewVisaNotesFalseIcEditViewDocumentDisabled50dpIcEditViewDocumentIcEditViewDocumentEnabled50dp = getDrawableFromResource(this.viewEditIconImageView, R.drawable.ic_edit_view_document_disabled_50dp);
            }
            if (submittedDocumentCountGreaterThanZero) {
                documentCountLayoutAndroidVisibilitySubmittedDocumentCountGreaterThanZeroVISIBLEGONE = 0;
            } else {
                documentCountLayoutAndroidVisibilitySubmittedDocumentCountGreaterThanZeroVISIBLEGONE = 8;
            }
        }
        // Apply phase, in the same groups as above; each block writes only the views whose inputs
        // were recomputed in this pass.
        if ((dirtyFlags & 33) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.appointmentArrowImageView, appointmentArrowImageViewAndroidDrawableAppointmentArrowImageViewAllowAppointmentIcDisabled36dpIcSubmitDocumentArrowAppointmentArrowImageViewAllowAppointmentIcDisabled36dpIcSubmitDocumentArrowIcSubmitDocumentArrowEnabled36dp);
            // Clickable and focusable follow the flag, so a disabled card takes neither taps nor
            // keyboard focus.
            this.appointmentCardView.setClickable(allowAppointment);
            this.appointmentCardView.setFocusable(allowAppointment);
            this.appointmentCardView.setVisibility(appointmentCardViewAndroidVisibilityAppointmentCardViewAllowAppointmentVISIBLEGONE);
            ImageViewBindingAdapter.setImageDrawable(this.appointmentImageView, appointmentImageViewAndroidDrawableAppointmentImageViewAllowAppointmentIcDisabled50dpIcSubmitDocumentAppointmentImageViewAllowAppointmentIcDisabled50dpIcSubmitDocumentIcBookViewAppointmentEnabled50dpDrawableIdIcBookViewAppointmentDisabled50dpIcBookViewAppointmentEnabled50dp);
            this.mboundView5.setTextColor(mboundView5AndroidColorMboundView5AllowAppointmentAndroidColorEnableAndroidColorDisable);
        }
        // Applies the count group; the edit card and both edit icons change together with the
        // count's visibility.
        if ((dirtyFlags & 48) != 0) {
            this.documentCountLayout.setVisibility(documentCountLayoutAndroidVisibilitySubmittedDocumentCountGreaterThanZeroVISIBLEGONE);
            // The edit/view card is usable only after at least one document has been submitted.
            this.editViewCardView.setClickable(submittedDocumentCountGreaterThanZero);
            this.editViewCardView.setFocusable(submittedDocumentCountGreaterThanZero);
            this.mboundView13.setTextColor(mboundView13AndroidColorMboundView5AllowAppointmentMboundView13AndroidColorMboundView5AllowAppointmentAndroidColorEnableAndroidColorDisable);
            TextViewBindingAdapter.setText(this.mboundView15, StringValueOfSubmittedDocumentCount);
            ImageViewBindingAdapter.setImageDrawable(this.viewEditArrowIconImageView, viewEditArrowIconImageViewAndroidDrawableViewEditArrowIconImageViewViewVisaNotesFalseViewEditArrowIconImageViewViewVisaNotesFalseIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowViewEditArrowIconImageViewViewVisaNotesFalseViewEditArrowIconImageViewViewVisaNotesFalseIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowEnabled36dp);
            ImageViewBindingAdapter.setImageDrawable(this.viewEditIconImageView, viewEditIconImageViewAndroidDrawableViewEditIconImageViewViewVisaNotesFalseViewEditIconImageViewViewVisaNotesFalseIcEditViewDocumentDisabled50dpIcEditViewDocumentViewEditIconImageViewViewVisaNotesFalseViewEditIconImageViewViewVisaNotesFalseIcEditViewDocumentDisabled50dpIcEditViewDocumentIcEditViewDocumentEnabled50dp);
        }
        if ((dirtyFlags & 40) != 0) {
            // The banner receives the raw name, while mboundView9 shows the text with the "Submit
            // " prefix.
            this.mboundView0.setTitle(documentName);
            TextViewBindingAdapter.setText(this.mboundView9, submitDocumentName);
        }
        if ((dirtyFlags & 34) != 0) {
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityMboundView1AllowUploadVISIBLEGONE);
            this.mboundView9.setTextColor(mboundView9AndroidColorMboundView9AllowUploadAndroidColorDisableAndroidColorEnable);
            ImageViewBindingAdapter.setImageDrawable(this.submitArrowIconImageView, submitArrowIconImageViewAndroidDrawableSubmitArrowIconImageViewAllowUploadIcSubmitDocumentArrowDisabled36dpIcSubmitDocumentArrowSubmitArrowIconImageViewAllowUploadIcSubmitDocumentArrowEnabled36dp);
            // Same rule as the appointment card: when uploads are not allowed, the submit card is
            // neither clickable nor focusable.
            this.submitCardView.setClickable(allowUpload);
            this.submitCardView.setFocusable(allowUpload);
            ImageViewBindingAdapter.setImageDrawable(this.submitIconImageView, submitIconImageViewAndroidDrawableSubmitIconImageViewAllowUploadIcDisabled50dpIcSubmitDocumentSubmitIconImageViewAllowUploadIcDisabled50dpIcSubmitDocumentIcSubmitDocumentEnabled50dp);
        }
        // The visa-notes card only changes visibility; unlike the other cards, its clickable state
        // is not bound.
        if ((dirtyFlags & 36) != 0) {
            this.viewVisaNotesCardView.setVisibility(viewVisaNotesCardViewAndroidVisibilityViewVisaNotesCardViewViewVisaNoteVISIBLEGONE);
        }
        // Runs the banner's own pending bindings after its title was set above, so the new title
        // appears in the same pass.
        executeBindingsOn(this.mboundView0);
    }

    /**
     * Uses the default DataBindingComponent and otherwise behaves like the four-argument overload.
     */
    public static LayoutAssignmentDocumentActionsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which returns the binding for this layout; attachToRoot
     * decides whether the new view is added to root.
     */
    public static LayoutAssignmentDocumentActionsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutAssignmentDocumentActionsContentViewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_assignment_document_actions_content_view, root, attachToRoot, bindingComponent);
    }

    public static LayoutAssignmentDocumentActionsContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the resulting view. Because there
     * is no parent, no parent layout parameters are applied.
     */
    public static LayoutAssignmentDocumentActionsContentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_assignment_document_actions_content_view, null, false), bindingComponent);
    }

    public static LayoutAssignmentDocumentActionsContentViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag matches this layout's root tag. Any other view, including one
     * with a null tag, raises a RuntimeException that names the tag it found.
     */
    public static LayoutAssignmentDocumentActionsContentViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_assignment_document_actions_content_view_0".equals(view.getTag())) {
            return new LayoutAssignmentDocumentActionsContentViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
