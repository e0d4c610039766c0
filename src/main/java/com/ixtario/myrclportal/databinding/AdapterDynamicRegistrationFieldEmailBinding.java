/*
 * Binds an Email field to a row that has a label text view and an EditText showing the current
 * answer, with the label as the EditText hint. The static factories either inflate the layout or
 * check an existing root's tag, and the constructor maps four views and then invalidates. setText,
 * or setVariable with id 36, stores the Email and sets dirty bit 0x1. executeBindings reads
 * isHidden, getAnswer() and label once per pass, turns a null answer into an empty string, and
 * writes visibility, text and hint together.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

public class AdapterDynamicRegistrationFieldEmailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cardView is looked up by id, and it goes into slot 3; the other three slots are
        // filled with no entry here.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.cardView, 3);
    }
    // views
    public final android.widget.EditText answerEditText;
    public final android.support.v7.widget.CardView cardView;
    /**
     * Root of the row at slot 0; its visibility follows isHidden.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email mText;

    public AdapterDynamicRegistrationFieldEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.answerEditText = (android.widget.EditText) bindings[2];
        // The constructor clears the tags of the three views at slots 0 to 2, but not the tag of
        // the card found by id.
        this.answerEditText.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with a null Email, which leaves the EditText empty and the row
        // visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh; executeBindings acts on either it or bit 0x1
                // through the mask 0x3.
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
                // Id 36 is the only variable this layout accepts; any other id returns false and
                // changes nothing.
                case 36 :
                    setText((com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setText(com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email Text) {
        this.mText = Text;
        synchronized(this) {
            // Sets the changed bit before the rebind is requested, so executeBindings is sure to
            // see it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 36 before the rebind is requested.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable field is tracked; the constructor
        // passed 0 local field ids.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setText that arrives mid-pass
            // set a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String fieldLabel = null;
        java.lang.String textFieldAnswer = null;
        // With a null Email, label, answer and isHidden stay at their defaults, so the row is
        // visible with an empty EditText and no label.
        com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email text = mText;
        java.lang.String textAnswerOrEmpty = null;
        int fieldIsHidden = 0;
        boolean fieldHidden = false;
        boolean textFieldAnswerNull = false;
        int fieldHiddenViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (text != null) {
                    // read text.isHidden
                    fieldIsHidden = text.isHidden;
                    // read text.getAnswer()
                    textFieldAnswer = text.getAnswer();
                    // read text.label
                    fieldLabel = text.label;
                }
                // Any nonzero isHidden hides the row, for example 1 or -1.
                fieldHidden = fieldIsHidden != 0;
                // read text.getAnswer() == null
                textFieldAnswerNull = textFieldAnswer == null;
            // Bits 0x10 and 0x20 record the visibility branch, and 0x4 and 0x8 record the
            // null-answer branch; none of them is read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(fieldHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textFieldAnswerNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                fieldHiddenViewGONEViewVISIBLE = fieldHidden ? View.GONE : View.VISIBLE;
        }

        // Example: getAnswer() returning null gives "", and returning "x" gives "x"; a null Email
        // also gives "" because the answer was never read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read text.getAnswer() == null ? "" : text.getAnswer()
                textAnswerOrEmpty = textFieldAnswerNull ? "" : textFieldAnswer;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every pass writes getAnswer() into the EditText, replacing its contents;
            // TextViewBindingAdapter.setText skips the write when the text is already equal.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerEditText, textAnswerOrEmpty);
            this.answerEditText.setHint(fieldLabel);
            // GONE on the root removes the whole row from layout, the card included.
            this.mboundView0.setVisibility(fieldHiddenViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldLabel);
        }
    }

    public static AdapterDynamicRegistrationFieldEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDynamicRegistrationFieldEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding built for this layout id, so the cast holds
        // for this layout.
        return (AdapterDynamicRegistrationFieldEmailBinding) DataBindingUtil.inflate(inflater,
                R.layout.adapter_dynamic_registration_field_email, root, attachToRoot, bindingComponent);
    }

    public static AdapterDynamicRegistrationFieldEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDynamicRegistrationFieldEmailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.adapter_dynamic_registration_field_email, null, false), bindingComponent);
    }

    public static AdapterDynamicRegistrationFieldEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDynamicRegistrationFieldEmailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a missing tag or a view from another layout
        // throws.
        if (!"layout/adapter_dynamic_registration_field_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicRegistrationFieldEmailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
