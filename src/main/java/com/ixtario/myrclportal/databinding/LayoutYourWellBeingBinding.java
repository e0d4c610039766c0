/*
 * Binds the well-being layout's error text view to a single String variable, message, and exposes
 * the web view, the error container and the button card as fields for callers to drive. An
 * instance comes from inflate, or from bind on a view tagged with this layout's tag. setMessage
 * records the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies
 * and clears the flags and writes message into errorTextView when either bit is set. No binding
 * here touches the web view or the button card.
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
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class LayoutYourWellBeingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places webview, error_view and buttonCardView in slots 2 to 4. Slot 0 (the root) and slot 1
     * (errorTextView) are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.buttonCardView, 4);
    }

    public final CardView buttonCardView;
    public final TextView errorTextView;
    public final RelativeLayout errorView;
    private final RelativeLayout mboundView0;
    public final WebView webview;
    /**
     * -1 sets every bit, so pending bindings are reported until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1;

    public LayoutYourWellBeingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root, the error text and the three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonCardView = (CardView) bindings[4];
        this.errorTextView = (TextView) bindings[1];
        // Clears the binding tag from each view that mapBindings found by tag.
        this.errorTextView.setTag(null);
        this.errorView = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 0x2;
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
        switch (variableId) {
            case 19 :
                setMessage((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to take the flags, so the
            // update cannot slip between the read and the reset.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(19);
        // The text is written later, in executeBindings, not during this call.
        super.requestRebind();
    }
    public String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private String mMessage;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a concurrent setMessage schedules
            // a fresh pass.
            mDirtyFlags = 0;
        }
        String message = mMessage;
        // 0x3 covers both bits: 0x1 after setMessage or 0x2 after invalidateAll writes the text.
        // With flags at 0 the view is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
           TextViewBindingAdapter.setText(this.errorTextView, message);
        }
    }
    @NonNull
    public static LayoutYourWellBeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutYourWellBeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given component and returns this binding
        // type.
        return DataBindingUtil.<LayoutYourWellBeingBinding>inflate(inflater, R.layout.layout_your_well_being, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutYourWellBeingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutYourWellBeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.layout_your_well_being, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutYourWellBeingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutYourWellBeingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag string, null included, raises a
        // RuntimeException.
        if (!"layout/layout_your_well_being_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutYourWellBeingBinding(bindingComponent, view);
    }
}
