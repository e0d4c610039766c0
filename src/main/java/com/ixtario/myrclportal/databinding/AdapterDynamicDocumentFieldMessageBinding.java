/*
 * Holds a Message for one read-only dynamic document row through Android data binding, without
 * writing it into any view. A static factory either inflates the layout or takes an inflated view.
 * bind checks the view's layout tag before the constructor maps the root LinearLayout and the
 * label TextView into fields. setMessage stores the object, sets dirty flag 0x1 and asks for a
 * rebind, while invalidateAll sets 0x2. executeBindings only clears those flags, so
 * hasPendingBindings reports true from construction until the first pass runs.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Message;

/**
 * Read-only message row. The message is only held here: its label is HTML, so the view holder
 * renders it into label itself.
 */
public class AdapterDynamicDocumentFieldMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // label is looked up by its id and goes into slot 1. The root takes slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
    }
    // views
    @NonNull
    public final TextView label;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private Message mMessage;

    public AdapterDynamicDocumentFieldMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and puts each view into its slot: the root by its
        // layout tag and label through the id registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.label = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's layout tag is cleared, because label was found by id rather than by a
        // tag. Clearing the root's tag also means this view fails bind's tag check if it is passed
        // in again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind flag, so a pass is pending even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by the full-rebind bit 0x2,
            // which stands for every value being stale.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either bit, a message change or a full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.message is accepted. Any other id returns false and leaves the binding
        // untouched, and a value that is not a Message makes the cast throw ClassCastException.
        switch (variableId) {
            case BR.message:
                setMessage((Message) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(@Nullable Message Message) {
        // Null is stored like any other value. The steps run in this order: store the message, set
        // flag 0x1 under the lock, notify observers of BR.message, then request a rebind.
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so there is no field change to act on
        // and this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes an expression, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static AdapterDynamicDocumentFieldMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterDynamicDocumentFieldMessageBinding>inflate(inflater, R.layout.adapter_dynamic_document_field_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one, then passes the
        // view through bind's tag check.
        return bind(inflater.inflate(R.layout.adapter_dynamic_document_field_message, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout. A view from another layout, or one
        // already bound (its tag was cleared in the constructor), throws here.
        if (!"layout/adapter_dynamic_document_field_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicDocumentFieldMessageBinding(bindingComponent, view);
    }
}
