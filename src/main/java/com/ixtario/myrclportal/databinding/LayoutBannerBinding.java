/*
 * Binds the banner layout, a FrameLayout around one TextView, to two variables: the title text and
 * whether it is shown in all caps. Each setter stores its value, ORs in its dirty bit and requests
 * a rebind. executeBindings then applies only the parts whose own bit, or the full-rebind bit, is
 * set. The host layouts in this package hold one of these as an included binding and call setTitle
 * on it before running its bindings.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;

/**
 * Binding for layout_banner: a strip whose TextView shows the title. Bit 0x1 marks the title, 0x2
 * textAllCaps and 0x4 a full rebind.
 */
public class LayoutBannerBinding extends ViewDataBinding {
    /**
     * Null because the layout has neither includes nor views located by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private String mTitle;
    // Banners are upper-case unless a caller turns it off (the visa screens do).
    private boolean mTextAllCaps = true;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-rebind bit, and because 0x4 is in both masks 0x6 and 0x5, the
            // next pass sets both caps and text.
            mDirtyFlags = 0x4L;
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
        // Dispatches by comparing ids with if/else; unknown ids return false and store nothing.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.textAllCaps == variableId) {
            // The Boolean is unboxed for setTextAllCaps, so passing null throws
            // NullPointerException.
            setTextAllCaps((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // ORed so a pending caps change or full rebind is not lost; for example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setTextAllCaps(boolean TextAllCaps) {
        this.mTextAllCaps = TextAllCaps;
        synchronized (this) {
            // Example: a fresh setTextAllCaps(false) gives flags 0x2, which hits mask 0x6 but not
            // mask 0x5, so only the caps setting is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textAllCaps);
        super.requestRebind();
    }

    public boolean getTextAllCaps() {
        return mTextAllCaps;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        boolean textAllCaps = mTextAllCaps;
        // Mask 0x6 means caps changed or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setAllCaps(textAllCaps);
        }
        // Mask 0x5 means the title changed or a full rebind is pending; a null title is passed on
        // to the adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBannerBinding>inflate(inflater, R.layout.layout_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.layout_banner, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for layout_banner; any other view raises RuntimeException
        // naming its tag.
        if (!"layout/layout_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBannerBinding(bindingComponent, view);
    }
}
