/*
 * Holds direct references to the four views of one visa guidance row so that a list adapter can
 * fill them without looking them up. The static inflate overloads all end in the constructor: the
 * one that takes a parent goes through DataBindingUtil, and the others go through bind, which
 * first checks the root's layout tag. The constructor maps the views into a five-slot array and
 * marks the binding dirty. The layout declares no variables, so setVariable and onFieldChange
 * refuse every id, and a rebind only clears the dirty flag.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

/**
 * Binds a visa guidance row: name, visa types and remarks with their icon. No variables; the
 * adapter sets the views directly.
 */
public class AdapterVisaGuidanceInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root takes slot 0 through its layout tag, and these four views take slots 1 to 4,
        // which is why mapBindings is asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTextView, 1);
        sViewsWithIds.put(R.id.visaTypesTextView, 2);
        sViewsWithIds.put(R.id.remarksImageView, 3);
        sViewsWithIds.put(R.id.remarksTextView, 4);
    }

    public final TextView nameTextView;
    public final ImageView remarksImageView;
    public final TextView remarksTextView;
    public final TextView visaTypesTextView;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdapterVisaGuidanceInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag means a later bind on this same view fails the tag check and
        // throws.
        this.mboundView0.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.visaTypesTextView = (TextView) bindings[2];
        this.remarksImageView = (ImageView) bindings[3];
        this.remarksTextView = (TextView) bindings[4];
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, but no view is written, so
            // hasPendingBindings reports false afterwards until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent; given a parent with attachToRoot false, the row gets
     * that parent's layout params but is not added to it.
     */
    public static AdapterVisaGuidanceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterVisaGuidanceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterVisaGuidanceInfoBinding>inflate(inflater, R.layout.adapter_visa_guidance_info, root, attachToRoot, bindingComponent);
    }
    public static AdapterVisaGuidanceInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterVisaGuidanceInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the row's root are not applied,
        // and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.adapter_visa_guidance_info, null, false), bindingComponent);
    }
    public static AdapterVisaGuidanceInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterVisaGuidanceInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Putting the constant first also covers a null tag. A view from another layout, or one
        // whose tag the constructor has already cleared, ends in RuntimeException.
        if (!"layout/adapter_visa_guidance_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterVisaGuidanceInfoBinding(bindingComponent, view);
    }
}
