/*
 * Shows a Visa's name and note in two text views of a row. setVisa stores the visa, sets bit 0x1
 * and asks for a rebind; executeBindings reads both fields and sets both texts in the same pass. A
 * full rebind, bit 0x2, takes the same path, so before any visa is set both texts are set to null.
 * A change to fields inside the same Visa object appears only after setVisa or invalidateAll is
 * called again.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.Visa;

/**
 * Binds a visa row: the visa's name and its note.
 */
public class AdapterVisaBinding extends ViewDataBinding {
    /**
     * There are no includes or id-only views; all three views are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Only this reference is tracked; its fields are read when a rebind runs.
     */
    private Visa mVisa;
    // 0x1 visa, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public AdapterVisaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views: the root row at index 0, the name text at 1 and the note text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies within the 0x3 mask, so both texts are refreshed.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the visa id is accepted; any other id returns false.
        if (BR.visa == variableId) {
            setVisa((Visa) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the flag even when the same visa is passed again, which forces a refresh that picks up
     * any edits to its fields.
     */
    public void setVisa(Visa Visa) {
        this.mVisa = Visa;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visa);
        super.requestRebind();
    }
    public Visa getVisa() {
        return mVisa;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a concurrent setVisa is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Visa visa = mVisa;
        String visaName = null;
        String visaNote = null;
        // Either bit leads to the same work; with a null visa, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (visa != null) {
                // read visa.name
                visaName = visa.name;
                // read visa.note
                visaNote = visa.note;
            }
        }
        // Example: setVisa after the first rebind gives flags 0x1. Since 0x1 & 0x3 is nonzero, the
        // name and the note are both written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, visaName);
            TextViewBindingAdapter.setText(this.mboundView2, visaNote);
        }
    }

    public static AdapterVisaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterVisaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterVisaBinding>inflate(inflater, R.layout.adapter_visa, root, attachToRoot, bindingComponent);
    }
    public static AdapterVisaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterVisaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_visa, null, false), bindingComponent);
    }
    public static AdapterVisaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterVisaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view is not the root of this layout.
        if (!"layout/adapter_visa_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterVisaBinding(bindingComponent, view);
    }
}
