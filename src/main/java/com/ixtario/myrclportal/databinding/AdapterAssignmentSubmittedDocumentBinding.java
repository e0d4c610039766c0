/*
 * Binds one submitted document to a card row. Its submitted date and status name go into two
 * TextViews, and its status code goes, with an ImageView, to
 * DocumentStatusIcon.setDocumentStatusIcon. Two variables feed it: a click handler (id 15, dirty
 * bit 0x1) and the document (id 34, bit 0x2), while invalidateAll sets bit 0x4. executeBindings
 * refreshes the three views when bit 0x2 or 0x4 is set, and attaches the card's click listener
 * only on 0x4. A click runs _internalCallbackOnClick, which reads the handler and document current
 * at that moment and passes the document to the handler.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class AdapterAssignmentSubmittedDocumentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are found by id rather than by bound data to slots 5 and 6 of the
     * mapped array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;
    private com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener mHandler;
    private com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument mSubmittedDocument;
    private final android.widget.RelativeLayout mboundView0;
    private final android.support.v7.widget.CardView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Public so callers can reach the view directly; no data is ever written to it here.
     */
    public final ImageView submitArrowIconImageView;
    /**
     * Found by id and exposed publicly; executeBindings never sets its text.
     */
    public final TextView messageTextView;
    /**
     * Created once in the constructor with source id 1 and attached to the card in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.submit_arrow_icon_imageView, 5);
        sViewsWithIds.put(R.id.message_textView, 6);
    }

    public AdapterAssignmentSubmittedDocumentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: indices 0 to 4 hold the tagged views, and 5 and 6 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[6];
        this.submitArrowIconImageView = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit that makes executeBindings attach the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 15 and 34 are dispatched to their setters; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (15 == variableId) {
            setHandler((com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener) variable);
        } else if (34 == variableId) {
            setSubmittedDocument((com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 matches neither mask in executeBindings, so a new handler triggers a rebind
            // that writes nothing; the click callback reads the field at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener getHandler() {
        return mHandler;
    }

    public void setSubmittedDocument(com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument SubmittedDocument) {
        this.mSubmittedDocument = SubmittedDocument;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x6, so a new document rewrites the date, status name and
            // status icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument getSubmittedDocument() {
        return mSubmittedDocument;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are captured and cleared under the lock, so a setter that runs during the pass
            // marks the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String submittedDocumentStatusCode = null;
        com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener handler = mHandler;
        com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument submittedDocument = mSubmittedDocument;
        java.lang.String submittedDocumentStatusName = null;
        com.ixtario.myrclportal.domain.entities.assignment.Status submittedDocumentStatus = null;
        java.lang.String submittedDocumentSubmittedDate = null;

        // Example: for 0x2 (new document) or 0x4 (full refresh), the AND with 0x6 is nonzero and
        // the fields are read; for 0x1 alone, 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null document leaves status and date null, and a null status leaves code and name
            // null, so the views receive nulls instead of the read throwing.
            if (submittedDocument != null) {
                // read submittedDocument.status
                submittedDocumentStatus = submittedDocument.status;
                // read submittedDocument.submittedDate
                submittedDocumentSubmittedDate = submittedDocument.submittedDate;
            }


            if (submittedDocumentStatus != null) {
                // read submittedDocument.status.code
                submittedDocumentStatusCode = submittedDocumentStatus.code;
                // read submittedDocument.status.name
                submittedDocumentStatusName = submittedDocumentStatus.name;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Once attached, the listener stays, because later passes without bit 0x4 skip this
            // step.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, submittedDocumentSubmittedDate);
            // The status code may be null here when the document or its status is missing.
            com.ixtario.myrclportal.presentation.ui.binder.DocumentStatusIcon.setDocumentStatusIcon(this.mboundView3, submittedDocumentStatusCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, submittedDocumentStatusName);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.SubmittedDocumentViewHolder.OnSubmittedDocumentClickListener handler = mHandler;
        // Reached through mCallback4 when the card is clicked; sourceId and the clicked view are
        // ignored.
        com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument submittedDocument = mSubmittedDocument;

        boolean handlerJavaLangObjectNull = false;

        // A null handler makes the click do nothing; a non-null handler receives the document even
        // when that document is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onSubmittedDocumentClick(submittedDocument);
        }
    }

    public static AdapterAssignmentSubmittedDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentSubmittedDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterAssignmentSubmittedDocumentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_assignment_submitted_document, root, attachToRoot, bindingComponent);
    }

    public static AdapterAssignmentSubmittedDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentSubmittedDocumentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_assignment_submitted_document, null, false), bindingComponent);
    }

    public static AdapterAssignmentSubmittedDocumentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAssignmentSubmittedDocumentBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The check throws for a null tag as well as for a mismatched one.
        if (!"layout/adapter_assignment_submitted_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentSubmittedDocumentBinding(component, view);
    }
}
