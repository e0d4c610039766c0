/*
 * Binds a date field entity to a row made of a label text view, a card and an answer text view.
 * setDate stores the entity, marks bit 0x1 dirty and schedules a rebind. executeBindings later
 * reads the flags, copies the entity's optional, editable, label, placeholder and icon values, and
 * pushes them into the views. The icon goes through the DocumentFieldIconBindingInterface supplied
 * by the DataBindingComponent, so a component must exist at construction. The entity's fields are
 * not observed, so a change inside it shows only after another setDate or invalidateAll.
 */
package com.ixtario.myrclportal.databinding;

import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Date;

public class AdapterDocumentFieldDateBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView answerTextView;
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.TextView labelTextView;
    // variables
    private Date mDate;

    /**
     * Bit 0x1 means the date variable changed and 0x2 means a full invalidation. The -1 start is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;
    public AdapterDocumentFieldDateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root layout 0, label 1, card 2 and answer 3, with no includes or id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Requires a non-null binding component, because executeBindings calls its
        // getDocumentFieldIconBindingInterface().
        ensureBindingComponentIsNotNull(com.ixtario.myrclportal.presentation.ui.databinding.DocumentFieldIconBindingInterface.class);
        this.answerTextView = (android.widget.TextView) bindings[3];
        this.answerTextView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.labelTextView = (android.widget.TextView) bindings[1];
        this.labelTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which falls inside the 0x3 mask that executeBindings checks, so
                // every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 5 carries the Date; any other id returns false.
            case 5 :
                setDate((Date) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no case can be reached here.
        switch (localFieldId) {
        }
        return false;
    }

    public void setDate(Date Date) {
        // The field is written before the flag is set. The views keep their old values until the
        // scheduled executeBindings runs.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public Date getDate() {
        return mDate;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date date = mDate;
        // These defaults apply when no Date is set: not optional, not editable, and null strings.
        boolean dateOptional = false;
        boolean dateEditable = false;
        java.lang.String dateLabel = null;
        java.lang.String datePlaceholder = null;
        java.lang.String dateIcon = null;
        java.lang.String dateRequiredMarker = null;
        java.lang.String dateLabelWithMarker = null;

        // A new variable (0x1) or a full invalidation (0x2) recomputes all values. With neither
        // bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (date != null) {
                    dateOptional = date.optional;
                    dateEditable = date.editable;
                    dateLabel = date.label;
                    datePlaceholder = date.placeholder;
                    dateIcon = date.icon;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (dateOptional) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // required fields get an asterisk after their label
                if (dateOptional) {
                        dateRequiredMarker = "";
                }
                else {
                        dateRequiredMarker = " *";
                }
                // For a label of "Birth date" with optional false, this gives "Birth date *". With
                // no Date set, the null label concatenates to "null *".
                dateLabelWithMarker = (dateLabel) + (dateRequiredMarker);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The answer view gets the editable state and the placeholder as its hint; no date
            // text is set here.
            this.answerTextView.setEnabled(dateEditable);
            this.answerTextView.setHint(datePlaceholder);
            // The icon string goes to the component's loader with the answer view as the target,
            // and a null icon is passed through.
            this.mBindingComponent.getDocumentFieldIconBindingInterface().loadIcon(this.answerTextView, dateIcon);
            this.cardView.setEnabled(dateEditable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, dateLabelWithMarker);
        }
    }
    public static AdapterDocumentFieldDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDocumentFieldDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterDocumentFieldDateBinding>inflate(inflater, R.layout.adapter_document_field_date, root, attachToRoot, bindingComponent);
    }
    public static AdapterDocumentFieldDateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDocumentFieldDateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view comes back unattached and is checked by bind.
        return bind(inflater.inflate(R.layout.adapter_document_field_date, null, false), bindingComponent);
    }
    public static AdapterDocumentFieldDateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDocumentFieldDateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, including an untagged view, with a
        // RuntimeException.
        if (!"layout/adapter_document_field_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDocumentFieldDateBinding(bindingComponent, view);
    }
}
