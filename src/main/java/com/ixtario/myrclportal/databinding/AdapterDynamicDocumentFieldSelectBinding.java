/*
 * Shows one Select field of a dynamic document through Android data binding. Its label becomes
 * both a caption and the hint of selectTextView, the chosen answer's name becomes that view's
 * text, and imageIcon goes to DynamicDocumentFieldIcon.loadImageIcon. setSelect stores the field
 * and sets flag 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the flags
 * under the lock, then rewrites all four targets when either bit is set. bind checks the root's
 * layout tag before the constructor maps four views; cardView is reached by id and is never
 * written here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Select;
import com.ixtario.myrclportal.presentation.ui.binder.DynamicDocumentFieldIcon;

/**
 * Binds one Select field to a row. The label goes to the caption and is the hint of
 * selectTextView, which shows the chosen answer's name and the loaded icon.
 */
public class AdapterDynamicDocumentFieldSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only cardView is found by id, in slot 3. The root, the caption and selectTextView fill
        // slots 0 to 2 through their layout tags, which is why the constructor clears those three
        // tags.
        sViewsWithIds.put(R.id.cardView, 3);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView selectTextView;
    // variables
    @Nullable
    private Select mSelect;

    public AdapterDynamicDocumentFieldSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses four slots: root 0, caption 1, selectTextView 2, cardView 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag-found view has its tag cleared once it is mapped; cardView keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectTextView = (TextView) bindings[2];
        this.selectTextView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first pass writes the views even when no Select has
        // been set. The caption and hint then get null and the answer text is "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits. executeBindings tests both bits with one mask, so a full
            // pass also covers a pending select change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.select is stored. Other ids return false, and a value that is not a Select
        // throws ClassCastException at the cast.
        switch (variableId) {
            case BR.select:
                setSelect((Select) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSelect(@Nullable Select Select) {
        // A null Select is stored too, and the next pass then sets the caption and hint to null
        // and the text to "".
        this.mSelect = Select;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Nullable
    public Select getSelect() {
        return mSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 in the constructor), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock before mSelect is read. A setSelect that
            // lands after this point sets its flag again and gets another pass.
            mDirtyFlags = 0;
        }
        Select select = mSelect;
        Select.Choice selectAnswer = null;
        String selectLabel = null;
        String selectImageIcon = null;
        String answerText = null;
        // The mask 0x3 covers both the select flag and the full-rebind flag, and either one
        // recomputes every value. Example: a Select labelled "Size" with a null answer gives
        // caption "Size", hint "Size" and text "". Changes made inside that Select are not
        // observed; they show only after setSelect or invalidateAll is called again, at which
        // point an answer named "Large" sets the text to "Large".
        if ((dirtyFlags & 0x3L) != 0) {
            if (select != null) {
                // The answer comes from getAnswer(), while label and imageIcon are read as fields.
                // With a null select, all three stay null.
                selectAnswer = select.getAnswer();
                selectLabel = select.label;
                selectImageIcon = select.imageIcon;
            }
            // select.answer != null ? select.answer.name : ""
            answerText = (selectAnswer != null) ? selectAnswer.name : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same label goes to the caption and to the hint. A TextView shows its hint only
            // while its text is empty, so the hint appears when no answer is chosen.
            TextViewBindingAdapter.setText(this.mboundView1, selectLabel);
            this.selectTextView.setHint(selectLabel);
            TextViewBindingAdapter.setText(this.selectTextView, answerText);
            // Runs on every pass. imageIcon may be null here, either because select is null or
            // because the field holds null.
            DynamicDocumentFieldIcon.loadImageIcon(this.selectTextView, selectImageIcon);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static AdapterDynamicDocumentFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterDynamicDocumentFieldSelectBinding>inflate(inflater, R.layout.adapter_dynamic_document_field_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind to reject a view that lacks this
        // layout's tag.
        return bind(inflater.inflate(R.layout.adapter_dynamic_document_field_select, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_dynamic_document_field_select_0".equals(view.getTag())) {
            // Throws for any view not inflated from adapter_dynamic_document_field_select, and for
            // a root already mapped once, because the constructor cleared its tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicDocumentFieldSelectBinding(bindingComponent, view);
    }
}
