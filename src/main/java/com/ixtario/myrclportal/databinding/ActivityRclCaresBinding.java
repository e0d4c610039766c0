/*
 * Connects the activity_rcl_cares layout to typed view fields through Android data binding. One of
 * the static factories inflates the layout or accepts an existing root, and the constructor then
 * resolves five view slots through mapBindings. The included layout_rcl_cares binding becomes the
 * public content field. The class declares no variables of its own. Its dirty flags track only a
 * full invalidation (bit 1) and changes reported by content (bit 0), and each pass clears them and
 * then runs content's pending bindings.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class ActivityRclCaresBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LayoutRclCaresBinding content;
    public final TextView deleteActionTextView;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;
    public final Toolbar toolbar;
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll replaces it with 2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRclCaresBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable local field, which onFieldChange receives as index 0
        // and treats as the content binding.
        super(bindingComponent, root, 1);
        // The slot numbers follow the static tables: 0 is the root, 1 hosts the include, 2 is the
        // include's binding, 3 is the toolbar and 4 is the delete text.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (LayoutRclCaresBinding) bindings[2];
        this.setContainedBinding(this.content);
        this.deleteActionTextView = (TextView) bindings[4];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The two views that have no id are reachable only through these fields, and their lookup
        // tags are cleared once they have been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.setRootTag(root);
        // Makes sure the first pass runs even though nothing has been set yet.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit-0 change is folded into the full pass;
            // content is then invalidated as well so the included layout refreshes too.
            this.mDirtyFlags = 2L;
        }

        this.content.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are clear at this point, so the answer depends only on whether
        // the included binding still has work.
        return this.content.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeContent((LayoutRclCaresBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContent(LayoutRclCaresBinding Content, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0 records a change reported by content for field id 0; any other field
                    // id is ignored and returns false.
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are swapped out under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pending work as part of this pass.
        this.executeBindingsOn(this.content);
    }

    public static ActivityRclCaresBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRclCaresBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRclCaresBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rcl_cares, root, attachToRoot, bindingComponent);
    }

    public static ActivityRclCaresBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRclCaresBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return bind(inflater.inflate(R.layout.activity_rcl_cares, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityRclCaresBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRclCaresBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's first variant; a view with any other tag,
        // or with none, raises RuntimeException.
        if (!"layout/activity_rcl_cares_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityRclCaresBinding(bindingComponent, view);
        }
    }

    static {
        // Slot 1 (the FrameLayout) includes layout_rcl_cares, and that layout's binding is stored
        // in slot 2 of the five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_rcl_cares"}, new int[]{2}, new int[]{R.layout.layout_rcl_cares});
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.deleteActionTextView, 4);
    }
}
