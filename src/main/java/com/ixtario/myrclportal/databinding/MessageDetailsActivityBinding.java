/*
 * Binds the message-details screen, whose CoordinatorLayout root includes the
 * message_details_content layout as a nested MessageDetailsContentBinding held in content. The
 * outer binding has no variables of its own; it keeps the child in step. invalidateAll and
 * hasPendingBindings pass through to content, and executeBindings runs the child's pending
 * bindings. Changes that the child reports reach this binding through onFieldChange as local field
 * 0 and mark dirty bit 0x1.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

public class MessageDetailsActivityBinding extends ViewDataBinding {
    /**
     * Size 2 matches the two binding slots. The include sits under slot 0 (the root) and fills
     * slot 1 with the message_details_content layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(0,
                new String[] {"message_details_content"},
                new int[] {1},
                new int[] {com.ixtario.myrclportal.R.layout.message_details_content});
    }

    public final MessageDetailsContentBinding content;
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1;
    public MessageDetailsActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 registers one observed local field, the included content binding, which is why
        // onFieldChange handles local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.content = (MessageDetailsContentBinding) bindings[1];
        // Links content to this binding as its container, so that the child's work can be run from
        // this binding's executeBindings.
        setContainedBinding(this.content);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        // Invalidates the child as well, so that a full refresh reaches the included views and not
        // just this binding.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, so callers need to check only the
        // outer binding.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this binding, so the switch always returns false.
        boolean variableSet = true;
        switch (variableId) {
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content binding registered in the constructor. Changes from
                // any other local field return false.
                return onChangeContent((MessageDetailsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(MessageDetailsContentBinding Content, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child sets bit 0x1 and returns true. Other ids return false
            // and mark nothing dirty.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but not otherwise used here. The only work is running content's
        // pending bindings.
        executeBindingsOn(content);
    }
    @NonNull
    public static MessageDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding along with its included
        // child.
        return DataBindingUtil.<MessageDetailsActivityBinding>inflate(inflater, R.layout.message_details_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the tag and builds the nested binding.
        return bind(inflater.inflate(R.layout.message_details_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MessageDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted; anything else throws a
        // RuntimeException that shows the tag.
        if (!"layout/message_details_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageDetailsActivityBinding(bindingComponent, view);
    }
}
