/*
 * Binds one text-area field of a dynamic document to a card layout. A header TextView shows the
 * field's label, and an EditText shows the stored answer, uses the label as its hint and gets the
 * field's icon through DynamicDocumentFieldIcon. Callers get an instance from inflate or bind,
 * then pass a TextArea through setTextArea or setVariable. Each setter or invalidateAll call
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the object's lock and pushes the values into the views.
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
import com.ixtario.myrclportal.domain.entities.dynamicdocument.TextArea;
import com.ixtario.myrclportal.presentation.ui.binder.DynamicDocumentFieldIcon;

public class AdapterDynamicDocumentFieldTextAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the card view's resource id to slot 3 of the bindings array, because the card is found
     * by id rather than by a binding tag. Slots 0 to 2 are filled from the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText answerEditText;
    @NonNull
    public final CardView cardView;
    /**
     * Bit 1 marks a new TextArea and bit 2 a full invalidation. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TextArea mTextArea;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
    }

    public AdapterDynamicDocumentFieldTextAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the four views under root into a four-slot array. The tagged views then have
        // their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.answerEditText = (EditText) bindings[2];
        this.answerEditText.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are filled even if no TextArea is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean hasPending;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                hasPending = true;
            } else {
                hasPending = false;
            }
        }
        return hasPending;
    }

    /**
     * Only variable id 38 is accepted and sent to setTextArea. Any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 38:
                setTextArea((TextArea) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null TextArea is allowed. The next bind then gives a null label and icon and an empty
     * answer.
     */
    public void setTextArea(@Nullable TextArea TextArea) {
        this.mTextArea = TextArea;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public TextArea getTextArea() {
        return this.mTextArea;
    }

    /**
     * The super constructor was given a count of 0 observed fields, so there is never a field
     * change to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset under the lock, so a setter call made while the views update
     * marks the binding dirty again instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextArea textArea = this.mTextArea;
        String answerText = null;
        String textAreaLabel = null;
        String textAreaGetAnswer = null;
        String textAreaImageIcon = null;
        boolean textAreaGetAnswerJavaLangObjectNull = false;
        // Mask 3 covers both the setter bit and the invalidation bit. With neither bit set, the
        // views are left untouched.
        if ((dirtyFlags & 3) != 0) {
            if (textArea != null) {
                textAreaLabel = textArea.label;
                textAreaGetAnswer = textArea.getAnswer();
                textAreaImageIcon = textArea.imageIcon;
            }
            // A null answer, from either a missing TextArea or an unanswered field, is replaced
            // with an empty string below, so the EditText always receives a non-null string.
            textAreaGetAnswerJavaLangObjectNull = textAreaGetAnswer == null;
            if ((dirtyFlags & 3) != 0) {
                if (textAreaGetAnswerJavaLangObjectNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        if ((dirtyFlags & 3) != 0) {
            if (textAreaGetAnswerJavaLangObjectNull) {
                textAreaGetAnswer = "";
            }
            answerText = textAreaGetAnswer;
        }
        if ((dirtyFlags & 3) != 0) {
            // Example: label "Notes" with a null answer gives hint "Notes", empty answer text and
            // "Notes" in the header view.
            this.answerEditText.setHint(textAreaLabel);
            TextViewBindingAdapter.setText(this.answerEditText, answerText);
            DynamicDocumentFieldIcon.loadImageIcon(this.answerEditText, textAreaImageIcon);
            TextViewBindingAdapter.setText(this.mboundView1, textAreaLabel);
        }
    }

    @NonNull
    public static AdapterDynamicDocumentFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil recognises the layout and builds this binding. The cast relies on the layout
     * id belonging to this class.
     */
    @NonNull
    public static AdapterDynamicDocumentFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterDynamicDocumentFieldTextAreaBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_dynamic_document_field_text_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterDynamicDocumentFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks and binds the new root.
     */
    @NonNull
    public static AdapterDynamicDocumentFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_dynamic_document_field_text_area, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterDynamicDocumentFieldTextAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view whose tag names this layout. Any other view, including one with a
     * null tag, raises a RuntimeException that reports the tag found.
     */
    @NonNull
    public static AdapterDynamicDocumentFieldTextAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/adapter_dynamic_document_field_text_area_0".equals(view.getTag())) {
            return new AdapterDynamicDocumentFieldTextAreaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
