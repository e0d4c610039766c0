/*
 * Binds the message-details content layout, a ScrollView of text views plus a sender icon, and
 * feeds one String variable, senderId, into InboxSenderIcon.setSenderIcon to set the icon. The
 * text views are exposed as fields only; no binding expression writes to them, so callers fill
 * them directly. An instance comes from inflate, from bind on a view tagged with this layout's
 * tag, or as the included content of MessageDetailsActivityBinding. Bit 0x1 marks a new senderId
 * and bit 0x2 a full refresh. executeBindings copies and clears both bits under the lock and calls
 * the icon binder when either is set.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.binder.InboxSenderIcon;

public class MessageDetailsContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the five text views, which carry ids but no expressions, in slots 2 to 6. Slots 0 and
     * 1 are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_details_textview_sender, 2);
        sViewsWithIds.put(R.id.message_details_textview_to, 3);
        sViewsWithIds.put(R.id.message_details_textview_date, 4);
        sViewsWithIds.put(R.id.message_details_textview_subject, 5);
        sViewsWithIds.put(R.id.message_details_textview_body, 6);
    }

    private final ScrollView mboundView0;
    public final TextView messageDetailsTextviewBody;
    public final TextView messageDetailsTextviewDate;
    public final TextView messageDetailsTextviewSender;
    public final TextView messageDetailsTextviewSubject;
    public final TextView messageDetailsTextviewTo;
    public final ImageView senderIcon;
    /**
     * Starts with every bit set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1;

    public MessageDetailsContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root, the icon and the five text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDetailsTextviewBody = (TextView) bindings[6];
        this.messageDetailsTextviewDate = (TextView) bindings[4];
        this.messageDetailsTextviewSender = (TextView) bindings[2];
        this.messageDetailsTextviewSubject = (TextView) bindings[5];
        this.messageDetailsTextviewTo = (TextView) bindings[3];
        this.senderIcon = (ImageView) bindings[1];
        // senderIcon is the only child view with a binding expression, so it is the only child
        // whose tag mapBindings cleared.
        this.senderIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, which the 0x3 mask in executeBindings matches.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 27 :
                setSenderId((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSenderId(String SenderId) {
        this.mSenderId = SenderId;
        synchronized (this) {
            // Set under the lock that executeBindings uses, so a change during a pass marks the
            // binding dirty again.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(27);
        // The icon is updated later, when executeBindings runs, not during this call.
        super.requestRebind();
    }
    public String getSenderId() {
        return mSenderId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private String mSenderId;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags in one locked step; the field is read afterwards, outside
            // the lock.
            mDirtyFlags = 0;
        }
        String senderId = mSenderId;
        // Example: setSenderId sets 0x1, and 0x1 & 0x3 is 1, so the icon binder runs.
        // invalidateAll's 0x2 also matches. A null senderId is passed on to setSenderIcon as is.
        if ((dirtyFlags & 0x3L) != 0) {
            InboxSenderIcon.setSenderIcon(this.senderIcon, senderId);
        }
    }
    @NonNull
    public static MessageDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given component and returns this binding.
        return DataBindingUtil.<MessageDetailsContentBinding>inflate(inflater, R.layout.message_details_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached, then binds it.
        return bind(inflater.inflate(R.layout.message_details_content, null, false), bindingComponent);
    }
    @NonNull
    public static MessageDetailsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailsContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted; any other view throws a
        // RuntimeException that shows its tag.
        if (!"layout/message_details_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageDetailsContentBinding(bindingComponent, view);
    }
}
