/*
 * Binds one TextField to a card row that shows its label and an editable answer box. A caller
 * hands the field to setTextfield or setVariable, which records a dirty bit and asks for a rebind.
 * executeBindings later reads the field once and pushes its label, placeholder, value, icon and
 * editable flag into the views. Dirty bits live in mDirtyFlags and are read and cleared under the
 * object's lock, so a setter racing a running bind keeps its bit for the next pass. The icon is
 * drawn through the binding component's DocumentFieldIconBindingInterface, so this binding needs a
 * non-null component.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.TextField;
import com.ixtario.myrclportal.presentation.ui.databinding.DocumentFieldIconBindingInterface;

public class AdapterDocumentFieldTextFieldBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cardView has an id and is found by it; 3 is its slot in the bindings array that
        // mapBindings fills, while the other three slots come from tagged views.
        sViewsWithIds.put(R.id.cardView, 3);
    }
    // views
    @NonNull
    public final EditText answerEditText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    private final LinearLayout containerLayout;
    // variables
    private TextField mTextfield;

    public AdapterDocumentFieldTextFieldBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Fills a four-slot array, read by the casts below as 0 the root LinearLayout, 1 the
        // label, 2 the answer box and 3 the card.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fails here at construction rather than at the first bind when no component is given,
        // because executeBindings calls getDocumentFieldIconBindingInterface on it.
        ensureBindingComponentIsNotNull(DocumentFieldIconBindingInterface.class);
        this.answerEditText = (EditText) bindings[2];
        // Views found by tag have their tag reset to null once captured; cardView, found by id,
        // keeps its tag.
        this.answerEditText.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.labelTextView = (TextView) bindings[1];
        this.labelTextView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pushes the field into the views even if none
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full refresh and 0x1 the field; assigning rather than OR-ing is
                // harmless because the 0x3 mask in executeBindings treats both the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The id matched here is the same one setTextfield passes to notifyPropertyChanged;
            // any other id returns false so the caller knows this layout has no such variable.
            case 39 :
                setTextfield((TextField) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTextfield(@Nullable TextField Textfield) {
        // The reference is stored before bit 0x1 is set, so the pass that bit triggers sees the
        // new field; changes made inside the field later show only after another set or
        // invalidateAll.
        this.mTextfield = Textfield;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public TextField getTextfield() {
        return mTextfield;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the bits under the lock so a setter running during this pass sets
            // fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textfieldBoolean0 = false;
        java.lang.String textfieldString = null;
        java.lang.String textfieldStringJavaLangStringOptional = null;
        java.lang.String textfieldStringLabel = null;
        java.lang.String textfieldStringPlaceholder = null;
        java.lang.String textfieldStringValue = null;
        // mTextfield is read once into a local so every view gets its values from the same object
        // even if the field is replaced midway.
        com.ixtario.myrclportal.domain.entities.personalinformation.field.TextField textfield = mTextfield;
        boolean textfieldEditable = false;
        java.lang.String textfieldStringJavaLangStringOptionalJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null field leaves the locals at their defaults: null strings and editable
                // false, so the answer box comes out disabled.
                if (textfield != null) {
                    // read textfield.optional
                    textfieldBoolean0 = textfield.optional;
                    // read textfield.value
                    textfieldStringValue = textfield.getValue();
                    // read textfield.placeholder
                    textfieldStringPlaceholder = textfield.placeholder;
                    // read textfield.icon
                    textfieldString = textfield.icon;
                    // read textfield.label
                    textfieldStringLabel = textfield.label;
                    // read textfield.editable
                    textfieldEditable = textfield.editable;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(textfieldBoolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read textfield.optional ? "" : " *"
                textfieldStringJavaLangStringOptional = ((textfieldBoolean0) ? ("") : (" *"));

                // read (textfield.label) + (textfield.optional ? "" : " *")
                textfieldStringJavaLangStringOptionalJavaLangString = (textfieldStringLabel) + (textfieldStringJavaLangStringOptional);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-editable field disables the answer box rather than hiding it; the placeholder
            // shows as the hint while the box is empty.
            this.answerEditText.setEnabled(textfieldEditable);
            this.answerEditText.setHint(textfieldStringPlaceholder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerEditText, textfieldStringValue);
            // The icon string goes to the component's icon interface as read, possibly null, with
            // the answer box as the target view.
            mBindingComponent.getDocumentFieldIconBindingInterface().loadIcon(this.answerEditText, textfieldString);
            // Required fields get " *" after the label: label "Name" with optional false reads
            // "Name *", and with optional true stays "Name".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, textfieldStringJavaLangStringOptionalJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AdapterDocumentFieldTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; if none has been set the constructor throws, as this layout
        // needs one for its icon.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDocumentFieldTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil so layout params come from root,
        // and attachToRoot decides whether the view is added to it.
        return (AdapterDocumentFieldTextFieldBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_document_field_text_field, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDocumentFieldTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDocumentFieldTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // the result.
        return bind(inflater.inflate(R.layout.adapter_document_field_text_field, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterDocumentFieldTextFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDocumentFieldTextFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so binding any other view fails at once,
        // with the tag it found in the message.
        if (!"layout/adapter_document_field_text_field_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDocumentFieldTextFieldBinding(bindingComponent, view);
    }
}
