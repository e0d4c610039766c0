/*
 * Keeps a card row in step with a RequiredDocument and a click handler. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and executeBindings later shows the document's
 * type icon, name, status icon and status name. The dirty bits in mDirtyFlags, read and cleared
 * under the object's lock, are the only state the setters hand to executeBindings. Clicks on the
 * card reach _internalCallbackOnClick, which reads the handler and document current at click time,
 * so a new handler needs no rebind. Instances come from the static inflate and bind methods, which
 * insist on the layout's root tag.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.RequiredDocumentViewHolder;

public class AdapterAssignmentRequiredDocumentBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The submit arrow has only an id, so it is mapped to slot 6 by id; it is the one captured
        // view whose tag is not cleared.
        sViewsWithIds.put(R.id.submit_arrow_icon_imageView, 6);
    }
    // views
    public final android.widget.ImageView documentIconImageview;
    private final android.widget.RelativeLayout mboundView0;
    private final android.support.v7.widget.CardView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.ImageView submitArrowIconImageView;
    
    // variables
    private RequiredDocument mRequiredDocument;
    private RequiredDocumentViewHolder.OnRequiredDocumentClickListener mHandler;
    
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    
    // General variables
    private long mDirtyFlags = -1;
    
    public AdapterAssignmentRequiredDocumentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 the card, 2 the type icon, 3 the name, 4 the status icon,
        // 5 the status name and 6 the submit arrow.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.documentIconImageview = (android.widget.ImageView) bindings[2];
        this.documentIconImageview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.submitArrowIconImageView = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit falls in both masks of executeBindings, so the first pass
                // fills every view and attaches the card's click listener.
                mDirtyFlags = 0x4L;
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
    
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 24 selects the required document and 15 the handler, the same handler id the
            // document group row uses; other ids return false, and a wrong type throws
            // ClassCastException.
            case 24 :
                setRequiredDocument((com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument) variable);
                return true;
            case 15 :
                setHandler((com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.RequiredDocumentViewHolder.OnRequiredDocumentClickListener) variable);
                return true;
        }
        return false;
    }

    public void setRequiredDocument(RequiredDocument RequiredDocument) {
        this.mRequiredDocument = RequiredDocument;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 24 are told, then a rebind is scheduled; several sets before the
        // pass collapse into one pass with the last document.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public RequiredDocument getRequiredDocument() {
        return mRequiredDocument;
    }
    public void setHandler(RequiredDocumentViewHolder.OnRequiredDocumentClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a handler change alone updates
            // no view; the click path reads mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public RequiredDocumentViewHolder.OnRequiredDocumentClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock, so a setter running during this pass leaves a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentTypeId = null;
        com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument requiredDocument = mRequiredDocument;
        com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.RequiredDocumentViewHolder.OnRequiredDocumentClickListener handler = mHandler;
        java.lang.String requiredDocumentName = null;
        java.lang.String requiredDocumentStatusCode = null;
        com.ixtario.myrclportal.domain.entities.assignment.RequiredDocumentStatus requiredDocumentStatus = null;
        java.lang.String requiredDocumentStatusName = null;

        // Mask 0x5 is the document bit or the full-rebind bit. Example: after only setHandler,
        // dirtyFlags is 0x2, 0x2 & 0x5 is 0, and nothing is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
                if (requiredDocument != null) {
                    // read requiredDocument.name, requiredDocument.typeId and requiredDocument.status
                    requiredDocumentName = requiredDocument.name;
                    documentTypeId = requiredDocument.typeId;
                    requiredDocumentStatus = requiredDocument.status;
                }
                // A null document leaves the status null as well, so name, type id, status name
                // and status code all stay null and are passed on that way.
                if (requiredDocumentStatus != null) {
                    // read requiredDocument.status.name and requiredDocument.status.code
                    requiredDocumentStatusName = requiredDocumentStatus.name;
                    requiredDocumentStatusCode = requiredDocumentStatus.code;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The type id and status code go unchanged to the icon helpers, null included.
                com.ixtario.myrclportal.presentation.ui.binder.DocumentIcon.setDocumentIcon(this.documentIconImageview, documentTypeId);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, requiredDocumentName);
                com.ixtario.myrclportal.presentation.ui.binder.DocumentStatusIcon.setDocumentStatusIcon(this.mboundView4, requiredDocumentStatusCode);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, requiredDocumentStatusName);
        }
        // The listener is attached only on a full rebind, to the card view in slot 1.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time; a null handler ignores the click, while a null
        // document is still passed to the handler.
        com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.RequiredDocumentViewHolder.OnRequiredDocumentClickListener handler = mHandler;
        com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument requiredDocument = mRequiredDocument;
        // inline runnable mCallback2
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != null;
        if (handlerJavaLangObjectNull) {
            handler.onRequiredDocumentClick(requiredDocument);
        }
    }
    
    
    public static AdapterAssignmentRequiredDocumentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentRequiredDocumentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterAssignmentRequiredDocumentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_assignment_required_document, root, attachToRoot, bindingComponent);
    }
    public static AdapterAssignmentRequiredDocumentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentRequiredDocumentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent, and bind then checks the root tag.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_assignment_required_document, null, false), bindingComponent);
    }
    public static AdapterAssignmentRequiredDocumentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentRequiredDocumentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that shows the tag found.
        if (!"layout/adapter_assignment_required_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentRequiredDocumentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): requiredDocument
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
