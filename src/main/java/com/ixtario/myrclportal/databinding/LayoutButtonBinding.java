/*
 * Connects the views of layout_button to one String title and keeps the card's TextView showing
 * it. Inflation or bind first checks the root's layout tag. The constructor then maps the views
 * and forces a first full rebind. setTitle or setVariable marks the title bit in mDirtyFlags and
 * schedules a rebind, and executeBindings later takes and clears the flags and pushes the title to
 * the TextView. The flag word is the only state shared between the setters and the rebind pass,
 * and every access to it holds the object's lock.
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
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;

/**
 * Binding for layout_button: a clickable CardView (the root) whose TextView shows the title.
 * Bit 0x1 marks the title, 0x2 a full rebind.
 */
public class LayoutButtonBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CardView buttonCardView;
    /**
     * Only executeBindings writes to this view; callers change its text through setTitle.
     */
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private String mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's tree and fills a 2-slot array, with the root card in slot 0
        // and the TextView in slot 1; with no includes and no id map, only binding-tagged views
        // are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.buttonCardView = (CardView) bindings[0];
        // The tags used for the lookup are cleared once the views are found, and setRootTag then
        // stores this binding on the root.
        this.buttonCardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass, so the TextView
        // is written even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a full rebind replaces any pending bits, and 0x2
            // alone still matches the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            // A value that is not a String throws ClassCastException here, while null passes the
            // cast and is stored as the title.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The field is written before the flag is set, so the rebind pass, which reads mTitle
        // after taking the flags, sees the new value.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // The 0x3 mask covers both the title bit and the full-rebind bit. For example, flags of
        // 0x2 after construction give 0x2 & 0x3 = 0x2, so the title is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @NonNull
    public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutButtonBinding>inflate(inflater, R.layout.layout_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.layout_button, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_button carries this tag. Any other view, or one with no
        // tag, throws with the found tag in the message.
        if (!"layout/layout_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutButtonBinding(bindingComponent, view);
    }
}
