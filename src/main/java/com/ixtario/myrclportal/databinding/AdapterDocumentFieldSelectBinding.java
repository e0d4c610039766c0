/*
 * Binds a select field entity to a row of label, card and answer text views. setSelect stores the
 * entity, sets dirty bit 0x1 and schedules a rebind. executeBindings then copies the entity's
 * optional flag, placeholder, label, icon and editable flag, plus the current choice from
 * getValue(), into the views. The answer view shows the chosen option's value text alongside a
 * placeholder hint. Icons load through the DataBindingComponent's
 * DocumentFieldIconBindingInterface. No observable fields are registered, so a change inside the
 * entity shows only after another setSelect or invalidateAll.
 */
package com.ixtario.myrclportal.databinding;

import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Select;

public class AdapterDocumentFieldSelectBinding extends android.databinding.ViewDataBinding  {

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
    private Select mSelect;

    /**
     * 0x1 flags a new Select and 0x2 a full invalidation. Together they form the 0x3 mask that
     * gates every view update.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;
    public AdapterDocumentFieldSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots run root layout 0, label 1, card 2 and answer 3, with no includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fails at construction without a binding component, because the icon loader comes from
        // it.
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
                // Only 0x2 is set, which is enough to pass the 0x3 check and refresh all views on
                // the next pass.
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
            // Id 25 carries the Select; other ids are refused with false.
            case 25 :
                setSelect((Select) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, this switch has no cases to reach.
        switch (localFieldId) {
        }
        return false;
    }

    public void setSelect(Select Select) {
        // Stored outside the lock; the views change only when the scheduled executeBindings runs.
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public Select getSelect() {
        return mSelect;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectOptional = false;
        java.lang.String selectPlaceholder = null;
        java.lang.String selectValueValue = null;
        com.ixtario.myrclportal.domain.entities.personalinformation.field.Select select = mSelect;
        java.lang.String selectLabelWithMarker = null;
        java.lang.String selectLabel = null;
        java.lang.String selectIcon = null;
        boolean selectEditable = false;
        // This is the chosen option. It stays null when no Select is set or getValue() returns
        // null.
        com.ixtario.myrclportal.domain.entities.personalinformation.field.Select.Choice selectValue = null;
        java.lang.String selectRequiredMarker = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (select != null) {
                    selectOptional = select.optional;
                    selectPlaceholder = select.placeholder;
                    selectLabel = select.label;
                    selectIcon = select.icon;
                    selectEditable = select.editable;
                    // getValue() is the only method call here; the other values are plain field
                    // reads.
                    selectValue = select.getValue();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (selectOptional) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // required fields get an asterisk after their label
                if (selectOptional) {
                        selectRequiredMarker = "";
                }
                else {
                        selectRequiredMarker = " *";
                }
                // The separate null check lets a Select with no chosen option still bind its
                // label, hint and icon, with null as the answer text.
                if (selectValue != null) {
                    selectValueValue = selectValue.value;
                }
                // A label of "Country" with optional true reads "Country"; with optional false it
                // reads "Country *".
                selectLabelWithMarker = (selectLabel) + (selectRequiredMarker);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.answerTextView.setEnabled(selectEditable);
            this.answerTextView.setHint(selectPlaceholder);
            // The answer view gets both a hint and the chosen value. The hint shows only while the
            // value text is empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerTextView, selectValueValue);
            // The icon is loaded into the answer view after its text is set, and a null icon is
            // passed straight to the loader.
            this.mBindingComponent.getDocumentFieldIconBindingInterface().loadIcon(this.answerTextView, selectIcon);
            this.cardView.setEnabled(selectEditable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, selectLabelWithMarker);
        }
    }
    public static AdapterDocumentFieldSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDocumentFieldSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterDocumentFieldSelectBinding>inflate(inflater, R.layout.adapter_document_field_select, root, attachToRoot, bindingComponent);
    }
    public static AdapterDocumentFieldSelectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDocumentFieldSelectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_document_field_select, null, false), bindingComponent);
    }
    public static AdapterDocumentFieldSelectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDocumentFieldSelectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag. An untagged view
        // fails too, and its tag prints as null.
        if (!"layout/adapter_document_field_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDocumentFieldSelectBinding(bindingComponent, view);
    }
}
