/*
 * Maps the booking-site layout's views for direct use: a FrameLayout root holding a WebView, a
 * warning LinearLayout and a continue CardView, found by id into four slots. No variable or
 * observed field exists, so the rebind cycle just clears a dirty flag and never touches a view.
 * Showing, hiding or loading content is left to callers through the public fields.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixtario.myrclportal.R;

/**
 * Booking-site screen: a warning with a continue card, and the WebView that shows the site once
 * the user continues. The fragment switches between the two.
 */
public class LayoutAssignmentAppointmentBrowserContentViewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only looked up by id: no view takes an expression.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay distinct and below the 4 passed to mapBindings; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.warningLayout, 2);
        sViewsWithIds.put(R.id.continueCardView, 3);
    }
    // views
    public final WebView webView;
    public final LinearLayout warningLayout;
    public final CardView continueCardView;
    private final FrameLayout mboundView0;

    public LayoutAssignmentAppointmentBrowserContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: nothing here is observed, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.webView = (WebView) bindings[1];
        this.warningLayout = (LinearLayout) bindings[2];
        this.continueCardView = (CardView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; setting it schedules a pass that has nothing to bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flags is the whole pass. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static LayoutAssignmentAppointmentBrowserContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentAppointmentBrowserContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing root with attachToRoot false lets layout params come from root without adding
        // the view to it.
        return DataBindingUtil.<LayoutAssignmentAppointmentBrowserContentViewBinding>inflate(inflater, R.layout.layout_assignment_appointment_browser_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutAssignmentAppointmentBrowserContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentAppointmentBrowserContentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent: the view is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.layout_assignment_appointment_browser_content_view, null, false), bindingComponent);
    }
    public static LayoutAssignmentAppointmentBrowserContentViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAssignmentAppointmentBrowserContentViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view is not this layout's root, such as a child of it
        // or a view from another layout.
        if (!"layout/layout_assignment_appointment_browser_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssignmentAppointmentBrowserContentViewBinding(bindingComponent, view);
    }
}
