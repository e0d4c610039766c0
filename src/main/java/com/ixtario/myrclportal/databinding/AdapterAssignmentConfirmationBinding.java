/*
 * Binds a row with two cards, decline and confirm, and sends a tap on each to the matching method
 * of a confirmation handler. The handler is the only settable variable. Both click listeners are
 * attached on a full pass and read mHandler when tapped, so a handler set later still takes
 * effect. setHandler sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings does view
 * work only for 0x2.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.ConfirmationViewHolder;

public class AdapterAssignmentConfirmationBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;
    private final CardView confirmCardView;
    private final CardView declineCardView;
    // variables
    private ConfirmationViewHolder.OnConfirmationClickListener mHandler;

    private long mDirtyFlags = -1;

    public AdapterAssignmentConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root is at 0, the decline card at 1 and the confirm card at 2. This
        // order decides which card gets which callback below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.declineCardView = (CardView) bindings[1];
        this.declineCardView.setTag(null);
        this.confirmCardView = (CardView) bindings[2];
        this.confirmCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Assigning it also drops a pending handler bit, which
            // needs no view work anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 15 is handled; any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 15:
                setHandler((ConfirmationViewHolder.OnConfirmationClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the super call passes 0), so this never asks for a
        // rebind.
        return false;
    }

    /**
     * Sets bit 0x1 only, so the next pass leaves the cards as they are; the listeners fetch
     * mHandler on each tap.
     */
    public void setHandler(@Nullable ConfirmationViewHolder.OnConfirmationClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public ConfirmationViewHolder.OnConfirmationClickListener getHandler() {
        return mHandler;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during the pass
        // mark itself for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConfirmationViewHolder.OnConfirmationClickListener handler = mHandler;

        // For example, right after construction the flags are 0x2, so both listeners are attached.
        // After a later setHandler the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.declineCardView.setOnClickListener(mCallback2);
            this.confirmCardView.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // handler
        ConfirmationViewHolder.OnConfirmationClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // A sourceId other than 1 or 2 matches no case, and the tap is dropped.
        switch (sourceId) {
            case 1: {


                // With no handler set, taps on either card do nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDeclineAssignmentClick();
                }
                break;
            }
            case 2: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onConfirmAssignmentClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterAssignmentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterAssignmentConfirmationBinding>inflate(inflater, R.layout.adapter_assignment_confirmation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterAssignmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return bind(inflater.inflate(R.layout.adapter_assignment_confirmation, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterAssignmentConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentConfirmationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected with a RuntimeException before any binding
        // is built.
        if (!"layout/adapter_assignment_confirmation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentConfirmationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
