/*
 * Binds a dynamic-document Date to a card row with a label and a date text view. setDate records
 * the value and a dirty bit, and executeBindings later copies the date's label into both the label
 * text and the date view's hint and loads its icon onto the date view. The icon goes through a
 * static call on DynamicDocumentFieldIcon, so this binding makes no use of its binding component.
 * The date view's own text is never set here, only its hint.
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
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Date;
import com.ixtario.myrclportal.presentation.ui.binder.DynamicDocumentFieldIcon;

public class AdapterDynamicDocumentFieldDateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cardView is found by its id; 3 is its slot in the bindings array, and the other three
        // slots come from tagged views.
        sViewsWithIds.put(R.id.cardView, 3);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView labelTextView;
    // variables
    private Date mDate;

    public AdapterDynamicDocumentFieldDateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slots as cast below: 0 the root LinearLayout, 1 the label, 2 the date view, 3 the card.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // cardView, found by id, keeps its tag; the three views found by tag are reset to null.
        this.cardView = (CardView) bindings[3];
        this.dateTextView = (TextView) bindings[2];
        this.dateTextView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.labelTextView = (TextView) bindings[1];
        this.labelTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind runs even before any date is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full refresh and 0x1 the date; executeBindings acts on either
                // through the 0x3 mask.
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
            // The id matched here is the same one setDate passes to notifyPropertyChanged; any
            // other id returns false.
            case 5 :
                setDate((Date) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDate(@Nullable Date Date) {
        // Setting the same date again, or null, still forces a pass; a null date clears the label
        // and the hint.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public Date getDate() {
        return mDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the bits under the lock so a setDate during this pass gets its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateStringImageIcon = null;
        java.lang.String dateStringLabel = null;
        // mDate is read once so the label and the icon come from the same object.
        com.ixtario.myrclportal.domain.entities.dynamicdocument.Date date = mDate;

        if ((dirtyFlags & 0x3L) != 0) {
                if (date != null) {
                    // read date.imageIcon
                    dateStringImageIcon = date.imageIcon;
                    // read date.label
                    dateStringLabel = date.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label doubles as the hint, so a label "Birth date" appears both as the label
            // text and, while the date view is empty, as its hint.
            this.dateTextView.setHint(dateStringLabel);
            // The icon string, possibly null, goes to the static loader with the date view as the
            // target.
            com.ixtario.myrclportal.presentation.ui.binder.DynamicDocumentFieldIcon.loadImageIcon(this.dateTextView, dateStringImageIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, dateStringLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AdapterDynamicDocumentFieldDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which this layout never reads, so a null default still
        // binds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil so layout params come from root,
        // and attachToRoot decides whether the view is added.
        return (AdapterDynamicDocumentFieldDateBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_dynamic_document_field_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.adapter_dynamic_document_field_date, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; binding any other view fails at once with
        // the tag it found.
        if (!"layout/adapter_dynamic_document_field_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicDocumentFieldDateBinding(bindingComponent, view);
    }
}
