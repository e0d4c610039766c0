/*
 * Binds one single-line text field of a dynamic document to a card layout. The field's label
 * appears in a header TextView and as the EditText hint, its answer fills the EditText, and
 * DynamicDocumentFieldIcon attaches its icon. A Text value arrives through setText or setVariable,
 * which marks mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags
 * under the lock and writes the label, answer and icon into the views in one pass.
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
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Text;
import com.ixtario.myrclportal.presentation.ui.binder.DynamicDocumentFieldIcon;

public class AdapterDynamicDocumentFieldTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the card's id at slot 3, so mapBindings can place it by id. The three tagged views
     * fill slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText answerEditText;
    @NonNull
    public final CardView cardView;
    /**
     * Bit 1 is raised by setText and bit 2 by invalidateAll. The field starts with all bits set
     * until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Text mText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
    }

    public AdapterDynamicDocumentFieldTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a four-slot array with the views under root, then clears the binding tags on the
        // three tagged views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.answerEditText = (EditText) bindings[2];
        this.answerEditText.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues an initial bind so the views show an empty answer even if no Text is ever
        // supplied.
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
     * Returns true only for id 36, which is passed to setText. Other ids leave the binding
     * unchanged and return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setText((Text) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is stored before the lock is taken. The dirty bit and requestRebind then make sure
     * a later pass reads it. Passing null clears the label and icon on that pass.
     */
    public void setText(@Nullable Text Text) {
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public Text getText() {
        return this.mText;
    }

    /**
     * No observable fields are registered here, because the super constructor received 0. This
     * method therefore reports that nothing was handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags together under the lock means a setText call made during this
     * pass is kept for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String answerText = null;
        String textImageIcon = null;
        boolean textGetAnswerJavaLangObjectNull = false;
        Text text = this.mText;
        String textGetAnswer = null;
        String textLabel = null;
        // Runs when either the setter bit or the invalidation bit is set. A missing Text leaves
        // the label, answer and icon all null.
        if ((dirtyFlags & 3) != 0) {
            if (text != null) {
                textImageIcon = text.imageIcon;
                textGetAnswer = text.getAnswer();
                textLabel = text.label;
            }
            textGetAnswerJavaLangObjectNull = textGetAnswer == null;
            if ((dirtyFlags & 3) != 0) {
                if (textGetAnswerJavaLangObjectNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        // A null answer becomes an empty string, so the EditText is given "" rather than null.
        if ((dirtyFlags & 3) != 0) {
            if (textGetAnswerJavaLangObjectNull) {
                textGetAnswer = "";
            }
            answerText = textGetAnswer;
        }
        // Example: label "Name" with answer "Ana" gives hint "Name", text "Ana" and header "Name".
        // If the answer is null, the text is "".
        if ((dirtyFlags & 3) != 0) {
            this.answerEditText.setHint(textLabel);
            TextViewBindingAdapter.setText(this.answerEditText, answerText);
            DynamicDocumentFieldIcon.loadImageIcon(this.answerEditText, textImageIcon);
            TextViewBindingAdapter.setText(this.mboundView1, textLabel);
        }
    }

    @NonNull
    public static AdapterDynamicDocumentFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding through DataBindingUtil for this layout id and casts the result to this
     * class.
     */
    @NonNull
    public static AdapterDynamicDocumentFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterDynamicDocumentFieldTextBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_dynamic_document_field_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterDynamicDocumentFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout detached from any parent, then runs bind on its root.
     */
    @NonNull
    public static AdapterDynamicDocumentFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_dynamic_document_field_text, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterDynamicDocumentFieldTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must match this layout's tag string. Otherwise a RuntimeException is raised
     * that shows the tag actually present.
     */
    @NonNull
    public static AdapterDynamicDocumentFieldTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/adapter_dynamic_document_field_text_0".equals(view.getTag())) {
            return new AdapterDynamicDocumentFieldTextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
