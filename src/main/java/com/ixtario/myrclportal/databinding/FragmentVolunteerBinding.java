/*
 * Binds the volunteer screen's layout, which includes a loading view, an error view and a content
 * view inside one frame layout, plus a toolbar. It holds no variables of its own. Its job is to
 * track the three child bindings and run their pending work. A change reported by a child sets one
 * dirty bit, and a full invalidation sets 0x8 and also invalidates every child. executeBindings
 * then clears the bits and runs each child's bindings in turn.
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

import com.ixtario.myrclportal.R;

public class FragmentVolunteerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots are mapped: 0 is the coordinator root, 1 the frame layout that holds the three
        // includes at slots 2, 3 and 4, and 5 the toolbar, which is found by id.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes
                (1, new String[]{"layout_loading_view", "layout_error_view", "layout_volunteer_content_view"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_loading_view, R.layout.layout_error_view, R.layout.layout_volunteer_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public final LayoutVolunteerContentViewBinding content;
    public final LayoutErrorViewBinding error;
    public final LayoutLoadingViewBinding loading;
    public final Toolbar toolbar;
    private final CoordinatorLayout coordinatorLayout;
    private final FrameLayout frameLayout;
    /**
     * Bits 0x1, 0x2 and 0x4 record changes reported by the error, content and loading children.
     * Bit 0x8 marks a full invalidation. The starting value of -1 keeps the object dirty until the
     * constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public FragmentVolunteerBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 passed here is the count of locally observed fields. It matches the three
        // localFieldId cases handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (LayoutVolunteerContentViewBinding) bindings[4];
        // Each included layout is registered as a contained binding as soon as it is cast from its
        // slot.
        setContainedBinding(this.content);
        this.error = (LayoutErrorViewBinding) bindings[3];
        setContainedBinding(this.error);
        this.loading = (LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loading);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, then cascades to every child so each one redraws
                // fully on the next pass.
                mDirtyFlags = 0x8L;
        }
        loading.invalidateAll();
        error.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings are checked on this object first, then on loading, error and content.
        // The first one that is dirty returns true.
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and leaves the binding
        // unchanged.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is error, 1 content, 2 loading. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeError((LayoutErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeContent((LayoutVolunteerContentViewBinding) object, fieldId);
            case 2 :
                return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(LayoutErrorViewBinding Error, int fieldId) {
        // Only field id 0 sets the error bit 0x1 and reports the change as handled. Other field
        // ids return false and leave the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContent(LayoutVolunteerContentViewBinding Content, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the content child sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(LayoutLoadingViewBinding Loading, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the loading child sets bit 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run in the order loading, error, content, whatever bits
        // were set.
        executeBindingsOn(loading);
        executeBindingsOn(error);
        executeBindingsOn(content);
    }

    public static FragmentVolunteerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVolunteerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentVolunteerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_volunteer, root, attachToRoot, bindingComponent);
    }
    public static FragmentVolunteerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVolunteerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_volunteer, null, false), bindingComponent);
    }
    public static FragmentVolunteerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVolunteerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, which guards the casts in the
        // constructor.
        if (!"layout/fragment_volunteer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVolunteerBinding(bindingComponent, view);
    }
}
