/*
 * Connects the activity_your_well_being layout to typed fields through Android data binding, with
 * the same shape as the other activity bindings. The static factories inflate the layout or check
 * an existing root, and the constructor fills five slots. Slot 1 hosts an include whose
 * layout_your_well_being binding becomes the public content field. There are no variables, so a
 * pass does no binding work of its own. It clears the flags, then lets content apply its pending
 * work, and hasPendingBindings also defers to content.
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

public class ActivityYourWellBeingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LayoutYourWellBeingBinding content;
    public final TextView deleteActionTextView;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;
    public final Toolbar toolbar;
    /**
     * All bits are set until the constructor's invalidateAll sets exactly bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityYourWellBeingBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field is reserved; it is the content binding, seen in onFieldChange
        // as local field 0.
        super(bindingComponent, root, 1);
        // mapBindings uses the include table to create content in slot 2 and the id table to find
        // the toolbar in slot 3 and the delete text in slot 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (LayoutYourWellBeingBinding) bindings[2];
        // Links content to this binding as its containing binding.
        this.setContainedBinding(this.content);
        this.deleteActionTextView = (TextView) bindings[4];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // The root CoordinatorLayout and the include host FrameLayout carry no ids, so their
        // lookup tags are dropped once they are held in fields.
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses bit 1, and bit 0 is reserved for content changes; content
            // is invalidated too so both layouts refresh.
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

        // Reached only when this binding is clean, so pending work inside the include still counts
        // as pending here.
        return this.content.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the content binding, and any other index is ignored.
                return this.onChangeContent((LayoutYourWellBeingBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContent(LayoutYourWellBeingBinding Content, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 from content sets bit 0 and reports the change; other field
                    // ids return false.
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
            // Taking and clearing the flags under the lock lets changes made during the pass
            // schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The included binding's bindings run inside this pass.
        this.executeBindingsOn(this.content);
    }

    public static ActivityYourWellBeingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYourWellBeingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityYourWellBeingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_your_well_being, root, attachToRoot, bindingComponent);
    }

    public static ActivityYourWellBeingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYourWellBeingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and unattached, then passes the root through bind for
        // its tag check.
        return bind(inflater.inflate(R.layout.activity_your_well_being, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityYourWellBeingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYourWellBeingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged with this layout's first-variant tag, including an untagged view,
        // raises RuntimeException.
        if (!"layout/activity_your_well_being_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityYourWellBeingBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Marks slot 1 as hosting layout_your_well_being, with its binding placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_your_well_being"}, new int[]{2}, new int[]{R.layout.layout_your_well_being});
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.deleteActionTextView, 4);
    }
}
