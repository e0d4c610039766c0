/*
 * Binds a MultiSelect field to a row with a label text view and a second text view that lists the
 * chosen answers, or stays empty and shows the label as its hint. The static factories inflate the
 * layout or check an existing root's tag, and the constructor maps four views and invalidates.
 * setSelect, or setVariable with id 25, stores the MultiSelect and sets dirty bit 0x1.
 * executeBindings reads isHidden, label and the answer list and counts the list. It calls
 * getAnswers() for the displayed text only when that count is above zero; otherwise the text is an
 * empty string.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

public class AdapterDynamicRegistrationFieldMultiSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cardView is looked up by id, and it goes into slot 3; slots 0 to 2 are filled with
        // no entry here.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.cardView, 3);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    /**
     * Root of the row at slot 0; its visibility follows isHidden.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Shows the joined answers, and shows the label as a hint while it has no text.
     */
    public final android.widget.TextView selectTextView;
    // variables
    private com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect mSelect;

    public AdapterDynamicRegistrationFieldMultiSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectTextView = (android.widget.TextView) bindings[2];
        this.selectTextView.setTag(null);
        setRootTag(root);
        // The first pass runs with a null MultiSelect, giving an empty, visible row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh; executeBindings acts on the mask 0x3, which
                // covers both it and bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Id 25 is the only variable this layout accepts; any other id returns false.
                case 25 :
                    setSelect((com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setSelect(com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Sets the changed bit before asking for a rebind, so the next pass reads the new
            // MultiSelect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect getSelect() {
        return mSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change: no observable is tracked, since the constructor passed 0
        // local field ids.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setSelect made mid-pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String fieldLabel = null;
        com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect select = mSelect;
        int fieldIsHidden = 0;
        boolean fieldHidden = false;
        // Holds getAnswer() after an unchecked cast to List; only its size is used here.
        java.util.List<com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect.Choice> selectAnswerList = null;
        int selectAnswerSize = 0;
        boolean selectHasAnswers = false;
        int fieldHiddenViewGONEViewVISIBLE = 0;
        java.lang.String selectAnswers = null;
        java.lang.String selectAnswersOrEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (select != null) {
                    // read select.isHidden
                    fieldIsHidden = select.isHidden;
                    // read select.getAnswer()
                    selectAnswerList = (java.util.List) select.getAnswer();
                    // read select.label
                    fieldLabel = select.label;
                }
                // Any nonzero isHidden hides the row, for example 1 or -1.
                fieldHidden = fieldIsHidden != 0;
            // Bits 0x4 and 0x8 record the visibility branch and are not read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(fieldHidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A null list, or a null MultiSelect, counts as size 0 and leads to empty text.
                if (selectAnswerList != null) {
                    selectAnswerSize = selectAnswerList.size();
                }

                fieldHiddenViewGONEViewVISIBLE = fieldHidden ? View.GONE : View.VISIBLE;
                // read select.getAnswer().size() > 0
                selectHasAnswers = selectAnswerSize > 0;
            // Unlike the visibility bits, 0x20 is read again just below to decide whether
            // getAnswers() is called, so this branch must come before that check.
            if((dirtyFlags & 0x3L) != 0) {
                if(selectHasAnswers) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the joined answers are only read when there is at least one answer
        if ((dirtyFlags & 0x20L) != 0 && select != null) {
                // read select.getAnswers()
                selectAnswers = select.getAnswers();
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: two choices give a size of 2, which sets 0x20, so getAnswers() supplies
                // the text; an empty list leaves selectAnswers null, and the text becomes "".
                // selectHasAnswers can only be true when select is non-null, so the value used
                // here has always been read.
                selectAnswersOrEmpty = selectHasAnswers ? selectAnswers : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE on the root removes the whole row from layout, the card included.
            this.mboundView0.setVisibility(fieldHiddenViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldLabel);
            // The hint and the text go to the same view, so with no answers the empty text lets
            // the label show as a hint.
            this.selectTextView.setHint(fieldLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectTextView, selectAnswersOrEmpty);
        }
    }

    public static AdapterDynamicRegistrationFieldMultiSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDynamicRegistrationFieldMultiSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding built for this layout id, so the cast holds.
        return (AdapterDynamicRegistrationFieldMultiSelectBinding) DataBindingUtil.inflate(inflater,
                R.layout.adapter_dynamic_registration_field_multi_select, root, attachToRoot, bindingComponent);
    }

    public static AdapterDynamicRegistrationFieldMultiSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDynamicRegistrationFieldMultiSelectBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.adapter_dynamic_registration_field_multi_select, null, false),
                bindingComponent);
    }

    public static AdapterDynamicRegistrationFieldMultiSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDynamicRegistrationFieldMultiSelectBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a null tag or a view from another layout throws.
        if (!"layout/adapter_dynamic_registration_field_multi_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicRegistrationFieldMultiSelectBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
