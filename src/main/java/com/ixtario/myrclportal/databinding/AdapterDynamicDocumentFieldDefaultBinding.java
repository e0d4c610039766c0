/*
 * Binds a DynamicDocumentField to a card row that shows only its label, as text in one view and as
 * the hint of a second. setField stores the field, sets a dirty bit and asks for a rebind;
 * executeBindings reads the label once and writes it to both views. No other property of the field
 * is read, and nothing inside it is observed, so edits to the field show only after another
 * setField or invalidateAll.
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

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;

public class AdapterDynamicDocumentFieldDefaultBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cardView is found by its id; 3 is its slot in the bindings array, and the other three
        // come from tagged views.
        sViewsWithIds.put(R.id.cardView, 3);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView hintTextView;
    @NonNull
    private final TextView labelTextView;
    // variables
    private DynamicDocumentField mField;

    public AdapterDynamicDocumentFieldDefaultBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slots as cast below: 0 the root LinearLayout, 1 the label, 2 the hint view, 3 the card.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // cardView, found by id, keeps its tag; the views found by tag are reset to null.
        this.cardView = (CardView) bindings[3];
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.labelTextView = (TextView) bindings[1];
        this.labelTextView.setTag(null);
        this.hintTextView = (TextView) bindings[2];
        this.hintTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind runs even before any field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full refresh and 0x1 the field; the 0x3 mask in executeBindings
                // reacts to either.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The id matched here is the same one setField passes to notifyPropertyChanged; any
            // other id returns false.
            case 13 :
                setField((DynamicDocumentField) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setField(@Nullable DynamicDocumentField Field) {
        // Setting the same field again, or null, still forces a pass; a null field clears both the
        // label text and the hint.
        this.mField = Field;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public DynamicDocumentField getField() {
        return mField;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change inside the field ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear the bits under the lock so a setField during this pass gets its
            // own pass.
            mDirtyFlags = 0;
        }
        java.lang.String fieldStringLabel = null;
        // mField is read once into a local so both views get the same label even if the field is
        // replaced midway.
        com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField field = mField;

        if ((dirtyFlags & 0x3L) != 0) {
                if (field != null) {
                    // read field.label
                    fieldStringLabel = field.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, fieldStringLabel);
            // The same label feeds both views: label "Passport" shows as text above and as the
            // hint of the lower view while that view has no text.
            this.hintTextView.setHint(fieldStringLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AdapterDynamicDocumentFieldDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which this layout never reads, so a null default still
        // binds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil so layout params come from root,
        // and attachToRoot decides whether the view is added.
        return (AdapterDynamicDocumentFieldDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_dynamic_document_field_default, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.adapter_dynamic_document_field_default, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; binding any other view fails at once with
        // the tag it found.
        if (!"layout/adapter_dynamic_document_field_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicDocumentFieldDefaultBinding(bindingComponent, view);
    }
}
