/*
 * Wraps an inflated notice screen and hands out direct references to its root layout, image,
 * title, message, dismiss card and dismiss title, found once by id instead of by repeated lookups.
 * Each static inflate and bind method ends in the constructor. The constructor maps the views into
 * an array, clears the root's layout tag and records the binding on the root. No variables or
 * observed fields exist, so the cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears one dirty bit and never writes to a view.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

/**
 * Binding for activity_notice: the root (id layout), image, title, message and the dismiss card
 * with its title. No variables.
 */
public class ActivityNoticeBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to
        // the root, which is why the ids start at 1. The constructor's casts read the same indexes
        // back, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.dismissCardView, 4);
        sViewsWithIds.put(R.id.btnDismissTitle, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView btnDismissTitle;
    @NonNull
    public final android.support.v7.widget.CardView dismissCardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView title;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 6 slots: the root plus the 5 ids registered above.
        // The 0 passed to super means no observable fields are tracked.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDismissTitle = (android.widget.TextView) bindings[5];
        this.dismissCardView = (android.support.v7.widget.CardView) bindings[4];
        this.image = (android.widget.ImageView) bindings[1];
        this.layout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so after construction the root no longer reads
        // as an unbound layout.
        this.layout.setTag(null);
        this.message = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty at once so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags may be set and read from different threads, hence the lock around every read
        // and write.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x1 left by the constructor, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and resets the flags under the lock; with nothing bound, resetting them is the
        // whole effect.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoticeBinding>inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no layout params from a parent are applied to the
        // root; bind then wraps the result.
        return bind(inflater.inflate(R.layout.activity_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout's root is accepted. A null tag or any other tag
        // throws, with the actual tag in the message.
        if (!"layout/activity_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeBinding(bindingComponent, view);
    }
}
