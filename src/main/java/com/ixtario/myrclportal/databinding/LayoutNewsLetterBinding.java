/*
 * Feeds the message variable into the error TextView. The web view, error container and card are
 * only exposed as fields. setMessage, or setVariable with the message id, stores the value, ORs
 * dirty bit 0x1 and requests a rebind. executeBindings then writes the text when bit 0x1 or the
 * full-rebind bit 0x2 is set. All flag reads and writes happen under the binding's monitor. The
 * entry points are inflate and bind, and bind rejects views lacking this layout's tag.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds one String, message, to the error text; the web view, error container and
 * retry card are exposed by id.
 */
public class LayoutNewsLetterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The error TextView has no entry here. It is bound by expression and still takes slot 1,
        // so these id lookups start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.webview, 2);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.error_view, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.buttonCardView, 4);
    }
    // views
    public final android.support.v7.widget.CardView buttonCardView;
    public final android.widget.TextView errorTextView;
    public final android.widget.RelativeLayout errorView;
    private final android.widget.RelativeLayout mboundView0;
    public final android.webkit.WebView webview;
    // variables
    private java.lang.String mMessage;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNewsLetterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 error text, 2 web view, 3 error container, 4 card.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonCardView = (android.support.v7.widget.CardView) bindings[4];
        this.errorTextView = (android.widget.TextView) bindings[1];
        this.errorTextView.setTag(null);
        this.errorView = (android.widget.RelativeLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        // Starts dirty, so the first pass writes the message, null until set, into the error text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings includes it, so the
                // text is written even if setMessage was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case com.ixtario.myrclportal.BR.message :
                // The cast means a value that is not a String throws ClassCastException; null is
                // accepted.
                setMessage((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setMessage(java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so 0x2 becomes 0x3, which still matches the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then queues a rebind rather than updating the view at once.
        notifyPropertyChanged(com.ixtario.myrclportal.BR.message);
        super.requestRebind();
    }
    public java.lang.String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never dirty the binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock; a setMessage after this point sets 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through the data binding text adapter, which compares the value with the view's
            // current text before setting it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, message);
        }
    }

    public static LayoutNewsLetterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNewsLetterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<LayoutNewsLetterBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_news_letter, root, attachToRoot, bindingComponent);
    }
    public static LayoutNewsLetterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNewsLetterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed to bind, so the tag check applies.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_news_letter, null, false), bindingComponent);
    }
    public static LayoutNewsLetterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNewsLetterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root makes bind throw, and the message carries
        // whatever tag was found.
        if (!"layout/layout_news_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNewsLetterBinding(bindingComponent, view);
    }
}
