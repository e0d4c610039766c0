/*
 * Binds a layout made of a web view, an error panel, a card and an error text view, with the
 * single String variable message displayed in the error text view. A dirty-flag long, shared
 * between the setters and executeBindings and guarded by synchronized blocks, decides whether the
 * next binding pass writes the text. The constructor maps the views into fields once, then
 * invalidates everything so the first pass always runs. Static helpers inflate the layout or bind
 * an existing view whose root carries the expected tag.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class LayoutCtracBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;
    private String mMessage;
    public final CardView buttonCardView;
    public final TextView errorTextView;
    public final RelativeLayout errorView;
    public final WebView webview;

    static {
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.buttonCardView, 4);
    }

    public LayoutCtracBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 error text view, 2 web view, 3 error panel, 4 card; the casts
        // below rely on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonCardView = (CardView) bindings[4];
        this.errorTextView = (TextView) bindings[1];
        this.errorTextView.setTag(null);
        this.errorView = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True while any flag bit is set, including right after construction.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setMessage((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 19, then schedules a rebind that will see bit 1.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public String getMessage() {
        return this.mMessage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so no update is lost between
            // reading and clearing.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String message = this.mMessage;
        // With flags 0 the text is left unchanged; flags 1, 2 or 3 all pass mask 3.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.errorTextView,  message);
        }
    }

    public static LayoutCtracBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCtracBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through the library's inflate, which attaches the result to root when attachToRoot
        // is true.
        return (LayoutCtracBinding) DataBindingUtil.inflate(inflater, R.layout.layout_ctrac, root, attachToRoot, bindingComponent);
    }

    public static LayoutCtracBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCtracBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_ctrac, null, false), bindingComponent);
    }

    public static LayoutCtracBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCtracBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes bind throw RuntimeException with the tag in the message.
        if ("layout/layout_ctrac_0".equals(view.getTag())) {
            return new LayoutCtracBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
