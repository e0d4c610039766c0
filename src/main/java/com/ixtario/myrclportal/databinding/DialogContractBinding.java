/*
 * Gives a contract confirmation dialog direct handles on its colour bar, icon, title, message, its
 * cancel and decline cards and its positive action text, so that the caller fills them and wires
 * them up itself. The constructor maps eight view slots, the root through its layout tag and seven
 * views by id, and queues one full rebind. With no variables and no observed fields, a rebind only
 * resets the dirty flag. Instances come from the static inflate and bind overloads, and bind
 * refuses any view whose tag is not this layout's.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for dialog_contract: the confirmation dialog of the contract screens: colour bar, icon,
 * title, message and the cancel and positive cards.
 */
public class DialogContractBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers index the array that mapBindings fills, and slot 0 is the root, hence the
        // eight slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.bar_view, 1);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.icon_image_view, 2);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.title_text_view, 3);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.message_text_view, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.cancel_card_view, 5);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.decline_card_view, 6);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.positive_action_text_view, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.view.View barView;
    public final android.support.v7.widget.CardView cancelCardView;
    public final android.support.v7.widget.CardView declineCardView;
    public final android.widget.ImageView iconImageView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView messageTextView;
    public final android.widget.TextView positiveActionTextView;
    public final android.widget.TextView titleTextView;

    public DialogContractBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below follow these slot numbers, so a view whose type in the layout differs
        // from its field here fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.barView = (android.view.View) bindings[1];
        this.cancelCardView = (android.support.v7.widget.CardView) bindings[5];
        this.declineCardView = (android.support.v7.widget.CardView) bindings[6];
        this.iconImageView = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag means this view cannot be passed to bind a second time.
        this.mboundView0.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[4];
        this.positiveActionTextView = (android.widget.TextView) bindings[7];
        this.titleTextView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // The switch has no cases, so no id matches and every variable is refused.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags; no view is written here, since the dialog's owner sets
            // the views through the public fields.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static DialogContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogContractBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.dialog_contract, root, attachToRoot, bindingComponent);
    }
    public static DialogContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogContractBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent given, the root's layout_ attributes are not applied before bind checks
        // the tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.dialog_contract, null, false), bindingComponent);
    }
    public static DialogContractBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogContractBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, a tag from another layout, or a tag already cleared by the constructor all
        // end in RuntimeException.
        if (!"layout/dialog_contract_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogContractBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
