/*
 * Binds the header row of the visa list. A string passed through setHeader, or through setVariable
 * with BR.header, is written into the single TextView on the next rebind. The setter stores the
 * value, marks bit 0x1, notifies observers and requests a rebind. executeBindings then copies and
 * clears the flags, and writes the text if either the header bit or the full-rebind bit 0x2 was
 * set. The constructor leaves a full rebind pending, so the text is written once even if no header
 * is ever set.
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

/**
 * Binds the header row of the visa list: one text, the header string.
 */
public class AdapterVisaHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are reached through their binding tags rather than by id;
     * mapBindings fills two slots, root 0 and text 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private String mHeader;
    // 0x1 header, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public AdapterVisaHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this too, so the first rebind writes whatever mHeader holds at
            // that point, null included.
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
        // Any id other than BR.header returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(String Header) {
        // The value is stored before the flag is raised, so the rebind this triggers reads the new
        // header.
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    public String getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String header = mHeader;
        // 0x3 is the header bit OR'd with the full-rebind bit. Example: setHeader("Visa") leaves
        // the flags at 0x1, and 0x1 & 0x3 = 1, so the text is written; when the flags are 0, the
        // TextView is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, header);
        }
    }

    public static AdapterVisaHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterVisaHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterVisaHeaderBinding>inflate(inflater, R.layout.adapter_visa_header, root, attachToRoot, bindingComponent);
    }
    public static AdapterVisaHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterVisaHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_visa_header, null, false), bindingComponent);
    }
    public static AdapterVisaHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterVisaHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this check, as does the tag of a view that a constructor has
        // already bound, since the constructor clears that tag.
        if (!"layout/adapter_visa_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterVisaHeaderBinding(bindingComponent, view);
    }
}
