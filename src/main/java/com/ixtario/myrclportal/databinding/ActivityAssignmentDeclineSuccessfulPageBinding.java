/*
 * Data binding for the decline-success layout. The constructor maps the root and three views found
 * by id into fields once. No expressions are bound, so a rebind only clears one dirty bit. The
 * static inflate and bind overloads end in bind, which checks the root's layout tag before calling
 * the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

/**
 * Page shown after an assignment is declined: a header message, the selected reason and a
 * button that closes the page.
 */
public class ActivityAssignmentDeclineSuccessfulPageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the
     * three views take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only looked up by id: no view takes an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerMessage, 1);
        sViewsWithIds.put(R.id.selectedReason, 2);
        sViewsWithIds.put(R.id.button, 3);
    }
    // views
    public final TextView headerMessage;
    public final TextView selectedReason;
    public final CardView button;
    /**
     * The root, kept private because nothing outside needs it.
     */
    private final LinearLayout mboundView0;

    public ActivityAssignmentDeclineSuccessfulPageBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, matching onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0);
        // 4 is the slot count: the root plus the three views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headerMessage = (TextView) bindings[1];
        this.selectedReason = (TextView) bindings[2];
        this.button = (CardView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has been read by bind and mapping is done, so the tag is cleared
        // before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first pass runs and then reports nothing pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll setting the bit and executeBindings clearing it.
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
        // Nothing is written to the views, so clearing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityAssignmentDeclineSuccessfulPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component the application registered as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAssignmentDeclineSuccessfulPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAssignmentDeclineSuccessfulPageBinding>inflate(inflater, R.layout.activity_assignment_decline_successful_page, root, attachToRoot, bindingComponent);
    }
    public static ActivityAssignmentDeclineSuccessfulPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAssignmentDeclineSuccessfulPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_assignment_decline_successful_page, null, false), bindingComponent);
    }
    public static ActivityAssignmentDeclineSuccessfulPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAssignmentDeclineSuccessfulPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other layout, or a view that is not this layout's root, fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_assignment_decline_successful_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssignmentDeclineSuccessfulPageBinding(bindingComponent, view);
    }
}
